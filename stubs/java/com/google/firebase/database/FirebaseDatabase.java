// Stand-in for Firebase Realtime Database (not served by the registry): one in-memory tree per
// process. Values are nested maps keyed by child name; listeners hear of each change at once.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    Object root = new TreeMap<String, Object>();
    final List<Query.Registration> registrations = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Query.split(path));
    }

    /** The value stored at path, or null. */
    Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Replaces the value at path (null removes it), drops emptied parents, then tells listeners. */
    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        List<Object> before = new ArrayList<>();
        for (Query.Registration registration : registrations) {
            before.add(copy(read(registration.path)));
        }
        if (path.isEmpty()) {
            root = value == null ? new TreeMap<String, Object>() : value;
        } else {
            writeChild((Map<String, Object>) root, path, 0, value);
        }
        List<Query.Registration> current = new ArrayList<>(registrations);
        for (int i = 0; i < current.size(); i++) {
            current.get(i).dispatch(before.get(i), read(current.get(i).path));
        }
    }

    /** A deep copy, so that a value read before a write stays as it was. */
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static void writeChild(Map<String, Object> node, List<String> path, int depth, Object value) {
        String key = path.get(depth);
        if (depth == path.size() - 1) {
            if (value == null) {
                node.remove(key);
            } else {
                node.put(key, value);
            }
            return;
        }
        Object child = node.get(key);
        if (!(child instanceof Map)) {
            if (value == null) {
                return;
            }
            child = new TreeMap<String, Object>();
            node.put(key, child);
        }
        writeChild((Map<String, Object>) child, path, depth + 1, value);
        if (((Map<String, Object>) child).isEmpty()) {
            node.remove(key);
        }
    }
}

// Stand-in for Firebase Realtime Database (not served by the registry): a place in the in-memory
// tree that child and value listeners can watch.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : Arrays.asList(path.split("/"))) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        register(new Registration(path, listener, null));
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        register(new Registration(path, null, listener));
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        unregister(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        unregister(listener);
    }

    private void register(Registration registration) {
        synchronized (database) {
            database.registrations.add(registration);
            if (registration.valueListener != null) {
                // The first snapshot is delivered synchronously here, before the add call returns;
                // Firebase delivers it later on the main thread.
                registration.valueListener.onDataChange(new DataSnapshot(getRef(), database.read(path)));
            } else {
                registration.dispatch(null, database.read(path));
            }
        }
    }

    private void unregister(Object listener) {
        synchronized (database) {
            database.registrations.removeIf(r -> r.childListener == listener || r.valueListener == listener);
        }
    }

    /** One listener on one path; it compares the value there before and after a write. */
    final class Registration {
        final List<String> path;
        final ChildEventListener childListener;
        final ValueEventListener valueListener;

        Registration(List<String> path, ChildEventListener childListener, ValueEventListener valueListener) {
            this.path = path;
            this.childListener = childListener;
            this.valueListener = valueListener;
        }

        /**
         * onChildMoved and onCancelled are never called here, though Firebase can call both.
         */
        void dispatch(Object before, Object after) {
            if (valueListener != null) {
                if (!Objects.equals(before, after)) {
                    valueListener.onDataChange(new DataSnapshot(getRef(), after));
                }
                return;
            }
            Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : Map.of();
            Map<?, ?> now = after instanceof Map ? (Map<?, ?>) after : Map.of();
            for (Map.Entry<?, ?> entry : old.entrySet()) {
                if (!now.containsKey(entry.getKey())) {
                    childListener.onChildRemoved(child((String) entry.getKey(), entry.getValue()));
                }
            }
            String previous = null;
            for (Map.Entry<?, ?> entry : now.entrySet()) {
                String key = (String) entry.getKey();
                if (!old.containsKey(key)) {
                    childListener.onChildAdded(child(key, entry.getValue()), previous);
                } else if (!Objects.equals(old.get(key), entry.getValue())) {
                    childListener.onChildChanged(child(key, entry.getValue()), previous);
                }
                previous = key;
            }
        }

        private DataSnapshot child(String key, Object value) {
            return new DataSnapshot(getRef().child(key), value);
        }
    }
}

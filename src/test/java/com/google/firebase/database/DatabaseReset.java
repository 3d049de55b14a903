package com.google.firebase.database;

import java.util.TreeMap;

/** Empties the in-memory database stand-in and drops the listeners that earlier tests left. */
public final class DatabaseReset {
    public static void reset() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        synchronized (database) {
            database.registrations.clear();
            database.root = new TreeMap<String, Object>();
        }
    }
}

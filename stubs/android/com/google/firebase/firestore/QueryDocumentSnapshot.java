package com.google.firebase.firestore;

import java.util.Map;

/**
 * Stand-in for a Firestore document in a query result (see FirebaseFirestore).
 */
public class QueryDocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return data;
    }
}

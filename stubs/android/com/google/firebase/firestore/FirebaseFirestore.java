package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Cloud Firestore, which is not served: a local store of collections that starts
 * empty; queries on it complete at once.
 */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final Map<String, List<QueryDocumentSnapshot>> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public synchronized Query collection(String path) {
        List<QueryDocumentSnapshot> documents = collections.get(path);
        if (documents == null) {
            documents = new ArrayList<>();
            collections.put(path, documents);
        }
        return new Query(new ArrayList<>(documents));
    }
}

/*
 * Offers only iteration, unlike Firestore's QuerySnapshot, which also has size, isEmpty and
 * getDocuments.
 */
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for a Firestore query result (see FirebaseFirestore).
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {

    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}

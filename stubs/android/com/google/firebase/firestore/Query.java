/*
 * Sorts and trims an in-memory list. Firestore leaves out documents that lack the orderBy field,
 * but here such a document can throw in the comparator.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for a Firestore query (see FirebaseFirestore) over the documents of one collection.
 */
public class Query {

    public enum Direction {
        ASCENDING, DESCENDING
    }

    private final List<QueryDocumentSnapshot> documents;

    Query(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Query orderBy(final String field, final Direction direction) {
        List<QueryDocumentSnapshot> sorted = new ArrayList<>(documents);
        Collections.sort(sorted, new Comparator<QueryDocumentSnapshot>() {
            @Override
            public int compare(QueryDocumentSnapshot a, QueryDocumentSnapshot b) {
                int order = ((Comparable) a.getData().get(field)).compareTo(b.getData().get(field));
                return direction == Direction.ASCENDING ? order : -order;
            }
        });
        return new Query(sorted);
    }

    public Query limit(long limit) {
        return new Query(new ArrayList<>(documents.subList(0, (int) Math.min(limit, documents.size()))));
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}

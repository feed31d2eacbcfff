package com.google.firebase;

/**
 * Stand-in for Firestore's timestamp type, which is not served: the app only names the type.
 */
public class Timestamp {
}

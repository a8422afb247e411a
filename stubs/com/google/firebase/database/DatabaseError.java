// Stand-in for the realtime database client: a cancelled listener's error (the in-process store never cancels).
package com.google.firebase.database;

/** The error a cancelled value listener is told of. */
public class DatabaseError {
}

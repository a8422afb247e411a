// Stand-in for the realtime database client: the value listener.
package com.google.firebase.database;

/** Hears the value at a path, on the main thread. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

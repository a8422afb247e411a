// Stand-in for the realtime database client: a reference to one path of the in-process tree store.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/** A reference to one path of the tree store (keys joined by '/', empty at the root). */
public class DatabaseReference {
    final String path;

    DatabaseReference(String path) {
        this.path = String.join("/", keys(path));
    }

    /** The reference below this one; name may hold several keys joined by '/'. */
    public DatabaseReference child(String name) {
        return new DatabaseReference(path + "/" + name);
    }

    /** The last key of the path, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public void addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.getInstance().listen(this, listener);
    }

    /** Stores value here (a String, Boolean, number or Map of them); null removes the node. */
    public void setValue(Object value) {
        FirebaseDatabase.getInstance().write(path, value);
    }

    static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }
}

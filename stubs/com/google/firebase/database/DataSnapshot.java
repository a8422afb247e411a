// Stand-in for the realtime database client: a copy of the value at one path.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import nodes.ChildKey;
import nodes.NodeEntry;

/**
 * A copy of the value at one path: exists(), child(path) a child's snapshot, getValue() the value (a
 * map for inner nodes, the leaf otherwise); its child entries in key order and the reference it was
 * read from.
 */
public class DataSnapshot {
    public final List<NodeEntry> children;
    public final DatabaseReference query;
    private final Object value;

    DataSnapshot(DatabaseReference query, Object value) {
        this.query = query;
        this.value = value;
        this.children = Collections.unmodifiableList(entriesOf(value));
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(query.child(path), valueAt(value, path));
    }

    public Object getValue() {
        return value;
    }

    private static List<NodeEntry> entriesOf(Object value) {
        List<NodeEntry> entries = new ArrayList<>();
        if (value instanceof Map) {
            for (Object key : ((Map<?, ?>) value).keySet()) {
                entries.add(new NodeEntry(new ChildKey((String) key)));
            }
        }
        return entries;
    }

    /** The value under node at path (keys joined by '/'), null when absent. */
    static Object valueAt(Object node, String path) {
        for (String key : DatabaseReference.keys(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }
}

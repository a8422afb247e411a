// Stand-in for the realtime database client: a copy of the value at one path.
package remotedb;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A copy of the value at one path: its child entries in key order and the reference it was read from. */
public class Snapshot {
    public final List<nodes.NodeEntry> children;
    public final DatabaseQuery query;

    protected Snapshot(DatabaseQuery query, List<? extends nodes.NodeEntry> children) {
        this.query = query;
        this.children = Collections.unmodifiableList(children);
    }

    /** The value under node at path (keys joined by '/'), null when absent. */
    protected static Object valueAt(Object node, String path) {
        for (String key : DatabaseQuery.keys(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }
}

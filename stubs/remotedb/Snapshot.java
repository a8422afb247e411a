// Stand-in for the realtime database client: a copy of the value at one path.
package remotedb;

import java.util.Collections;
import java.util.List;

/** A copy of the value at one path: its child entries in key order and the reference it was read from. */
public class Snapshot {
    public final List<nodes.NodeEntry> children;
    public final DatabaseQuery query;

    protected Snapshot(DatabaseQuery query, List<? extends nodes.NodeEntry> children) {
        this.query = query;
        this.children = Collections.unmodifiableList(children);
    }
}

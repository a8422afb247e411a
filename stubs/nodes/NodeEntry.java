// Stand-in for the realtime database client: one child entry of a snapshot.
package nodes;

/** One child of a node, named by its key. */
public class NodeEntry {
    public final ChildKey key;

    public NodeEntry(ChildKey key) {
        this.key = key;
    }
}

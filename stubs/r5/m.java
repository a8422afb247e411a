// Stand-in for the realtime database client: nodes.NodeEntry under its short name.
package r5;

import nodes.ChildKey;

/** nodes.NodeEntry under its short name; a is its key. */
public class m extends nodes.NodeEntry {
    public final ChildKey a;

    public m(ChildKey key) {
        super(key);
        this.a = key;
    }
}

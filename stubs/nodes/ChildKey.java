// Stand-in for the realtime database client: the key of a child node.
package nodes;

/** The key of a child node; q is its short name. */
public class ChildKey {
    public final String value;
    public final String q;

    public ChildKey(String value) {
        this.value = value;
        this.q = value;
    }
}

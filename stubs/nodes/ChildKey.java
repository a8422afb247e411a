// Stand-in for the realtime database client: the key of a child node.
package nodes;

/** The key of a child node. */
public class ChildKey {
    public final String value;

    public ChildKey(String value) {
        this.value = value;
    }
}

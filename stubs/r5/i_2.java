// Stand-in for the realtime database client: nodes.IndexedNode under its short name.
package r5;

/** nodes.IndexedNode under its short name; t is its empty entry list. */
public class i_2 extends nodes.IndexedNode {
    public static final g5.f<m> t = new g5.f<>();
}

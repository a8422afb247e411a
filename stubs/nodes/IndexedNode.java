// Stand-in for the realtime database client: a node's children kept in key order.
package nodes;

import sorted.SortedEntries;

/** A node's children in key order; emptyEntries is the shared list of a node without children. */
public class IndexedNode {
    public static final SortedEntries<NodeEntry> emptyEntries = new SortedEntries<>();
}

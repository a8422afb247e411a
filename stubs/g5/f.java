// Stand-in for the realtime database client: sorted.SortedEntries under its short name.
package g5;

/** sorted.SortedEntries under its short name. */
public class f<T> extends sorted.SortedEntries<T> {
}

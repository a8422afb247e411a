// Stand-in for the realtime database client: an immutable sorted list of entries.
package sorted;

/** An immutable list of entries in key order; the code only holds the empty one, so it keeps no entries. */
public class SortedEntries<T> {
}

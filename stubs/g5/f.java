// Stand-in for the realtime database client: sorted.SortedEntries under its short name.
package g5;

import java.util.List;

/** sorted.SortedEntries under its short name. */
public class f<T> extends sorted.SortedEntries<T> {
    public f(List<T> entries) {
        super(entries);
    }
}

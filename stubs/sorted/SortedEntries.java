// Stand-in for the realtime database client: an immutable sorted list of entries.
package sorted;

import java.util.Iterator;
import java.util.List;

/** An immutable list of entries in key order. */
public class SortedEntries<T> implements Iterable<T> {
    private final List<T> entries;

    public SortedEntries(List<T> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<T> iterator() {
        return entries.iterator();
    }
}

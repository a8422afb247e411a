// Stand-in for the realtime database client: remotedb.Snapshot under its short name.
package e5;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nodes.ChildKey;

/**
 * A copy of the value at one path: c() exists, a(path) a child's snapshot, b() the value (a map
 * for inner nodes, the leaf otherwise); field a its children, field b its reference.
 */
public class a_2 extends remotedb.Snapshot {
    public final List<r5.m> a;
    public final e_2 b;
    private final Object value;

    public a_2(e_2 ref, Object value) {
        this(ref, value, entriesOf(value));
    }

    private a_2(e_2 ref, Object value, List<r5.m> entries) {
        super(ref, entries);
        this.a = entries;
        this.b = ref;
        this.value = value;
    }

    public boolean c() {
        return value != null;
    }

    public a_2 a(String path) {
        return new a_2(b.b(path), valueAt(value, path));
    }

    public Object b() {
        return value;
    }

    private static List<r5.m> entriesOf(Object value) {
        List<r5.m> entries = new ArrayList<>();
        if (value instanceof Map) {
            for (Object key : ((Map<?, ?>) value).keySet()) {
                entries.add(new r5.m(new ChildKey((String) key)));
            }
        }
        return entries;
    }
}

// Stand-in for the realtime database client: remotedb.DatabaseQuery under its short name.
package e5;

/** A reference to one path: b(child) below it, a(listener) listen, c() key, d(value) set (null removes). */
public class e_2 extends remote.DatabaseQuery {
    public e_2(String path) {
        super(path);
    }

    public void a(o_2 listener) {
        addValueListener(listener);
    }

    public String c() {
        return getKey();
    }

    public void d(Object value) {
        setValue(value);
    }
}

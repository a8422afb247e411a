// Stand-in for the realtime database client: remotedb.DatabaseQuery under a second name.
package remote;

/** remotedb.DatabaseQuery under a second name, with the listener and child calls of e5.e_2. */
public class DatabaseQuery extends remotedb.DatabaseQuery {
    protected DatabaseQuery(String path) {
        super(path);
    }

    @Override
    public DatabaseQuery child(String name) {
        return b(name);
    }

    public e5.e_2 b(String name) {
        return (e5.e_2) super.child(name);
    }

    public void addListener(e5.o_2 listener) {
        addValueListener(listener);
    }
}

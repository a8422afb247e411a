// Stand-in for the realtime database client: remotedb.ValueListener under its short name.
package e5;

/** A value listener under its short names: b(snapshot) data, a(error) cancelled. */
public interface o_2 extends remotedb.ValueListener {
    void b(a_2 snapshot);

    void a(b_2 error);

    @Override
    default void onValue(remotedb.Snapshot snapshot) {
        b((a_2) snapshot);
    }

    @Override
    default void onError(remotedb.QueryError error) {
        a((b_2) error);
    }
}

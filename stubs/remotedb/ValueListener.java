// Stand-in for the realtime database client: the value listener.
package remotedb;

/** Hears the value at a path, on the main thread. */
public interface ValueListener {
    void onValue(Snapshot snapshot);

    void onError(QueryError error);
}

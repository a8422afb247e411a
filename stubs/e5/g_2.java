// Stand-in for the realtime database client: remotedb.DatabaseProvider under its short name.
package e5;

/** The tree store under its short name: a() the instance, b() the root reference. */
public class g_2 extends remote.DatabaseProvider {
    public static g_2 a() {
        return (g_2) remotedb.DatabaseProvider.getInstance();
    }

    public e_2 b() {
        return (e_2) getReference();
    }
}

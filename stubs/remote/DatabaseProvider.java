// Stand-in for the realtime database client: remotedb.DatabaseProvider under a second name.
package remote;

/** remotedb.DatabaseProvider under a second name; its references are remote.DatabaseQuery. */
public class DatabaseProvider extends remotedb.DatabaseProvider {
    protected DatabaseProvider() {
    }

    public static DatabaseProvider getInstance() {
        return (DatabaseProvider) remotedb.DatabaseProvider.getInstance();
    }

    @Override
    public DatabaseQuery getReference() {
        return (DatabaseQuery) super.getReference();
    }
}

// Stand-in for AndroidX Room's RoomDatabase, under the name the delete statements' callers use.
package sqlstore;

/** The same database as {@link persistence.DatabaseConnection}; adds nothing. */
public abstract class DatabaseConnection extends persistence.DatabaseConnection {
}

// Stand-in for AndroidX Room's Room.databaseBuilder, under the three names the app calls it by.
package persistence;

import android.content.Context;

/** Makes database builders. */
public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    public static DatabaseConnection.Builder databaseBuilder(Context context,
            Class<? extends DatabaseConnection> databaseClass, String name) {
        return new DatabaseConnection.Builder(context, databaseClass, name);
    }

    public static DatabaseConnection.Builder newBuilder(Context context,
            Class<? extends DatabaseConnection> databaseClass, String name) {
        return databaseBuilder(context, databaseClass, name);
    }

    public static DatabaseConnection.Builder create(Context context,
            Class<? extends DatabaseConnection> databaseClass, String name) {
        return databaseBuilder(context, databaseClass, name);
    }
}

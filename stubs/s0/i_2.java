// Stand-in for AndroidX Room's RoomDatabase under its short name (s0.i_2), with the Builder as a_2.
package s0;

import android.content.Context;
import android.database.Cursor;

/** The same database as {@link persistence.DatabaseConnection}, with the short method names. */
public abstract class i_2 extends sqlstore.DatabaseConnection {

    /** assertNotMainThread. */
    public void b() {
        assertNotMainThread();
    }

    /** beginTransaction. */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void i() {
        setTransactionSuccessful();
    }

    /** endTransaction. */
    public void f() {
        endTransaction();
    }

    /** Runs a query. */
    public Cursor h(k_2 query) {
        return query(query.sql, null);
    }

    /** The builder, with {@code h} for allowMainThreadQueries and {@code b()} for build(). */
    public static class a_2 extends persistence.DatabaseConnection.Builder {
        public boolean h;

        public a_2(Context context, Class<? extends persistence.DatabaseConnection> databaseClass, String name) {
            super(context, databaseClass, name);
        }

        public persistence.DatabaseConnection b() {
            allowMainThreadQueries = allowMainThreadQueries || h;
            return build();
        }
    }
}

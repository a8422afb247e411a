// Stand-in for AndroidX Room's RoomDatabase (and its Builder) over android.database.sqlite.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A database opened by its Builder: an SQLite file whose tables the subclass creates, with Room's
 * main-thread check and transaction calls. Queries run on the calling thread.
 */
public abstract class RoomDatabase {
    private SQLiteOpenHelper openHelper;
    private boolean allowMainThreadQueries;

    /** Creates the subclass's tables in a new database file. */
    protected abstract void createAllTables(SQLiteDatabase db);

    /** Opens (creating when missing) the file {@code name} of this app. */
    final void open(Context context, String name, boolean allowMainThreadQueries) {
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.openHelper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The open SQLite database. */
    private SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** Throws on the main thread unless the builder allowed main-thread queries. */
    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    /** Same check as {@link #assertNotMainThread()}: no coroutine transactions exist here. */
    public void assertNotSuspendingTransaction() {
        assertNotMainThread();
    }

    public void beginTransaction() {
        assertNotMainThread();
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    /** Closes the database file. */
    public void close() {
        openHelper.close();
    }

    /** Runs a query made by {@link RoomSQLiteQuery#acquire}. */
    public Cursor query(RoomSQLiteQuery query) {
        return query(query.sql, null);
    }

    /** Runs a SELECT with its bound arguments. */
    public Cursor query(String sql, String[] args) {
        assertNotMainThread();
        return getDatabase().rawQuery(sql, args);
    }

    /** Compiles one SQL statement for binding and running. */
    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return new SupportSQLiteStatement(getDatabase().compileStatement(sql));
    }

    /**
     * Room.databaseBuilder: makes the database class through its no-argument constructor and
     * opens it under the given name.
     */
    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;
        private boolean allowMainThreadQueries;

        Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        /** Lets the database be queried on the main thread. */
        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        public T build() {
            T database;
            try {
                database = databaseClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + databaseClass, e);
            }
            database.open(context, name, allowMainThreadQueries);
            return database;
        }
    }
}

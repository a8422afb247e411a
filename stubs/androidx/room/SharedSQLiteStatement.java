// Stand-in for AndroidX Room's SharedSQLiteStatement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** One reusable compiled statement of a DAO: acquire it, bind and run it, release it. */
public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private SupportSQLiteStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL this adapter runs. */
    protected abstract String createQuery();

    /** The statement, compiled on first use; callers release it before acquiring it again. */
    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    /** Gives the statement back; its bindings are cleared. */
    public void release(SupportSQLiteStatement released) {
        released.clearBindings();
    }
}

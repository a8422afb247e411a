// Stand-in for AndroidX Room's EntityInsertionAdapter.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Inserts entities through one INSERT statement whose values {@link #bind} fills. */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the entity's values to the INSERT statement. */
    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    public void insert(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}

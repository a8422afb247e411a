// Stand-in for AndroidX Room's EntityInsertionAdapter.
package sqlstore;

import persistence.DatabaseConnection;
import statement.SqlStatement;

/** Inserts entities through one INSERT statement whose values {@link #bind} fills. */
public abstract class InsertionAdapter<T> extends StatementAdapter {

    public InsertionAdapter(DatabaseConnection database) {
        super(database);
    }

    /** Binds the entity's values to the INSERT statement. */
    protected abstract void bind(SqlStatement statement, T entity);

    public void insert(T entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeUpdate();
        } finally {
            release(statement);
        }
    }

    /** Short name of {@link #insert}. */
    public void e(T entity) {
        insert(entity);
    }
}

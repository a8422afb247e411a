// Stand-in for AndroidX Room's SharedSQLiteStatement.
package sqlstore;

import persistence.DatabaseConnection;
import statement.SqlStatement;

/** One reusable compiled statement of a DAO: acquire it, bind and run it, release it. */
public abstract class StatementAdapter {
    private final DatabaseConnection database;
    private SqlStatement statement;

    public StatementAdapter(DatabaseConnection database) {
        this.database = database;
    }

    /** The SQL this adapter runs. */
    protected abstract String createQuery();

    /** The statement, compiled on first use; callers release it before acquiring it again. */
    public SqlStatement acquire() {
        database.assertNotMainThread();
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    /** Gives the statement back; its bindings are cleared. */
    public void release(SqlStatement released) {
        released.clearBindings();
    }
}

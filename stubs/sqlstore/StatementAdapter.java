// Stand-in for AndroidX Room's SharedSQLiteStatement.
package sqlstore;

import persistence.DatabaseConnection;
import statement.SqlStatement;

/** One reusable compiled statement of a DAO: acquire it, bind and run it, release it. */
public abstract class StatementAdapter {
    private final DatabaseConnection database;
    private SqlStatement statement;
    private boolean inUse;

    public StatementAdapter(DatabaseConnection database) {
        this.database = database;
    }

    /** The SQL this adapter runs. */
    protected abstract String createQuery();

    /** The shared statement, or a fresh one while the shared one is in use. */
    public SqlStatement acquire() {
        database.assertNotMainThread();
        if (inUse) {
            return database.compileStatement(createQuery());
        }
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        inUse = true;
        return statement;
    }

    /** Gives a statement back; its bindings are cleared. */
    public void release(SqlStatement released) {
        released.clearBindings();
        if (released == statement) {
            inUse = false;
        }
    }
}

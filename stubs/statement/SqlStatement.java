// Stand-in for AndroidX SQLite's SupportSQLiteStatement, over android.database.sqlite.SQLiteStatement.
package statement;

import android.database.sqlite.SQLiteStatement;

/** A compiled SQL statement with 1-based bind positions. */
public final class SqlStatement {
    private final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    /** Clears every bound value. */
    public void clearBindings() {
        statement.clearBindings();
    }

    /** Runs the statement; returns the number of rows it changed. */
    public int executeUpdate() {
        return statement.executeUpdateDelete();
    }
}

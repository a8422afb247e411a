// Stand-in for AndroidX Room's RoomSQLiteQuery.
package androidx.room;

/** A SELECT. The app binds no arguments to it (its one query has none), so it keeps only the SQL. */
public final class RoomSQLiteQuery {
    final String sql;

    private RoomSQLiteQuery(String sql) {
        this.sql = sql;
    }

    /** A query; {@code argCount} is its number of argument slots, always 0 here. */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql);
    }

    /** Nothing is held. */
    public void release() {
    }
}

// Stand-in for AndroidX Room's RoomSQLiteQuery under its short name (s0.k_2).
package s0;

/** A SELECT. The app binds no arguments to it (its one query has none), so it keeps only the SQL. */
public final class k_2 {
    public final String sql;

    private k_2(String sql) {
        this.sql = sql;
    }

    /** acquire: a query; {@code argCount} is its number of argument slots, always 0 here. */
    public static k_2 a(String sql, int argCount) {
        return new k_2(sql);
    }

    /** release: nothing is held. */
    public void g() {
    }
}

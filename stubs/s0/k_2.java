// Stand-in for AndroidX Room's RoomSQLiteQuery under its short name (s0.k_2).
package s0;

/** A SELECT and its argument slots. */
public final class k_2 {
    public final String sql;
    public final String[] args;

    private k_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /** acquire: a query with {@code argCount} argument slots. */
    public static k_2 a(String sql, int argCount) {
        return new k_2(sql, argCount);
    }

    /** release: forgets the bound arguments. */
    public void g() {
        java.util.Arrays.fill(args, null);
    }
}

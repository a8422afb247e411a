// Stand-in for AndroidX Room's Room.databaseBuilder under its short name (s0.h_2.a).
package s0;

import android.content.Context;

/** Makes database builders. */
public final class h_2 {
    private h_2() {
    }

    public static i_2.a_2 a(Context context, Class<? extends persistence.DatabaseConnection> databaseClass, String name) {
        return new i_2.a_2(context, databaseClass, name);
    }
}

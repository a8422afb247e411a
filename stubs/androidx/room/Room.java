// Stand-in for AndroidX Room's Room: the entry point that makes database builders.
package androidx.room;

import android.content.Context;

/** Makes database builders. */
public final class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context,
            Class<T> databaseClass, String name) {
        return new RoomDatabase.Builder<>(context, databaseClass, name);
    }
}

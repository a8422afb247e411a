// Stand-in for merged library helpers reached under one shrunk name: the Maps SDK's
// CameraUpdateFactory (newLatLng, newLatLngZoom) and Room's CursorUtil.getColumnIndexOrThrow.
package androidx.appcompat.widget;

import android.database.Cursor;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

/**
 * Camera updates for the map and the column lookup used by the database code.
 */
public final class k_2 {
    private k_2() {
    }

    /** Moves the camera to the point and keeps the zoom. */
    public static CameraUpdate f(LatLng target) {
        return new CameraUpdate(target, null);
    }

    /** Moves the camera to the point at the given zoom level. */
    public static CameraUpdate g(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int c(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}

// Stand-in for AndroidX ContextCompat: colour and permission checks over the framework Context.
package contextutil;

import android.content.Context;

/**
 * Reads a colour resource and checks whether a permission is granted.
 */
public final class ContextHelper {
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
     */
    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}

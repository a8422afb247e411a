// Stand-in for AndroidX ActivityCompat: runtime permission requests over the framework Activity.
package permissions;

import android.app.Activity;

/**
 * Asks for runtime permissions; the answer comes back to the activity's onRequestPermissionsResult.
 */
public final class PermissionHelper {
    public static void requestPermissions(int requestCode, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}

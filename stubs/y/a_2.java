// Stand-in for AndroidX ContextCompat under its short name: one-line delegates to contextutil.ContextHelper.
package y;

import android.content.Context;

import contextutil.ContextHelper;

/**
 * Short names kept for the many screens that call them: a() checks a permission, b() reads a colour.
 */
public final class a_2 {
    public static int a(Context context, String permission) {
        return ContextHelper.checkPermission(context, permission);
    }

    public static int b(Context context, int colorRes) {
        return ContextHelper.getColor(context, colorRes);
    }
}

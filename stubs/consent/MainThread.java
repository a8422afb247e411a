// Stand-in for the consent SDK's main-thread handler holder.
package consent;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler on the main looper that the consent parts post to.
 */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}

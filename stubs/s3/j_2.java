// Stand-in for the Play services Tasks API: the main-thread executor.
package s3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executors for task listeners: a runs its work on the main thread. */
public final class j_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static final Executor a = MAIN::post;

    private j_2() {
    }
}

// Stand-in for the media player's handler wrapper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Wraps a Handler (a): posts runnables and messages onto its looper.
 */
public final class ho1 {
    public final Handler a;

    public ho1(Handler handler) {
        this.a = handler;
    }

    public Looper getLooper() {
        return this.a.getLooper();
    }

    public boolean post(Runnable runnable) {
        return this.a.post(runnable);
    }

    public boolean sendEmptyMessage(int what) {
        return this.a.sendEmptyMessage(what);
    }
}

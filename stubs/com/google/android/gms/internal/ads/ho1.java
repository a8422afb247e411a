// Stand-in for the media player's handler wrapper.
package com.google.android.gms.internal.ads;

import android.os.Handler;

/**
 * Wraps a Handler (a) that runs messages on its looper.
 */
public final class ho1 {
    public final Handler a;

    public ho1(Handler handler) {
        this.a = handler;
    }
}

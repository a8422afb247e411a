// Stand-in for the media player's system clock: elapsed time and handlers on a looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The system clock (l11.a): a() is the elapsed real time, b() a handler on the given looper.
 */
public final class fm1 implements l11 {
    @Override
    public long a() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public ho1 b(Looper looper, Handler.Callback callback) {
        return new ho1(new Handler(looper, callback));
    }
}

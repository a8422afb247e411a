/*
 * Interface with one shared constant, a long-returning method and a Looper-based factory.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public interface l11 {
    public static final fm1 a = new fm1();

    long a();

    ho1 b(Looper looper, Handler.Callback callback);
}

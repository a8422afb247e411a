// Stand-in for an ads-SDK holder whose r field holds a supplied value.
package com.google.android.gms.internal.ads;

import data.SuppliedValue;

/**
 * r is the value currently held; it may be replaced at any time.
 */
public final class no0 {
    public volatile SuppliedValue r;

    public no0(SuppliedValue value) {
        this.r = value;
    }
}

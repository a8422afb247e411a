/*
 * Supplies the wrapped no0's r field, cast to SuppliedValue, each time b is called.
 */
package com.google.android.gms.internal.ads;

import data.SuppliedValue;

public final class oo0 implements ff2 {
    public final no0 a;

    public oo0(no0 a) {
        this.a = a;
    }

    @Override // com.google.android.gms.internal.ads.ff2
    public final Object b() {
        return (SuppliedValue) this.a.r;
    }
}

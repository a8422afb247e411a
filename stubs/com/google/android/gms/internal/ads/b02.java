// Stand-in for Tink's AesCtrHmacAeadParameters under its short name.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;

/**
 * Built key parameters; a is tink's parameters object.
 */
public final class b02 {
    public final AesCtrHmacAeadParameters a;

    public b02(AesCtrHmacAeadParameters parameters) {
        this.a = parameters;
    }
}

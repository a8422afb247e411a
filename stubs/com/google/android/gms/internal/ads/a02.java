// Stand-in for Tink's AesCtrHmacAeadParameters.Variant under its short name.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;

/**
 * How ciphertexts are prefixed: b TINK, c CRUNCHY, d NO_PREFIX; a is tink's value.
 */
public final class a02 {
    public static final a02 b = new a02(AesCtrHmacAeadParameters.Variant.TINK);
    public static final a02 c = new a02(AesCtrHmacAeadParameters.Variant.CRUNCHY);
    public static final a02 d = new a02(AesCtrHmacAeadParameters.Variant.NO_PREFIX);

    public final AesCtrHmacAeadParameters.Variant a;

    private a02(AesCtrHmacAeadParameters.Variant variant) {
        this.a = variant;
    }
}

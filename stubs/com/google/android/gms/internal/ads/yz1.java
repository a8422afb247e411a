// Stand-in for Tink's AesCtrHmacAeadParameters.Builder; tink builds and checks the parameters.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;

import java.security.GeneralSecurityException;

/**
 * Collects AES key size (a), HMAC key size (b), tag size (c), hash (d) and variant (e); a()
 * builds them with the standard 16-byte AES-CTR IV.
 */
public final class yz1 {
    private static final int IV_SIZE_BYTES = 16;

    public int a;
    public int b;
    public int c;
    public zz1 d;
    public a02 e;

    public b02 a() throws GeneralSecurityException {
        return new b02(AesCtrHmacAeadParameters.builder()
                .setAesKeySizeBytes(this.a)
                .setHmacKeySizeBytes(this.b)
                .setTagSizeBytes(this.c)
                .setIvSizeBytes(IV_SIZE_BYTES)
                .setHashType(this.d.a)
                .setVariant(this.e.a)
                .build());
    }
}

// Stand-in for Tink's AesCtrHmacAeadParameters.HashType under its short name.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;

/**
 * The HMAC hash function; a is tink's value.
 */
public final class zz1 {
    public static final zz1 b = new zz1(AesCtrHmacAeadParameters.HashType.SHA1);
    public static final zz1 c = new zz1(AesCtrHmacAeadParameters.HashType.SHA224);
    public static final zz1 d = new zz1(AesCtrHmacAeadParameters.HashType.SHA256);
    public static final zz1 e = new zz1(AesCtrHmacAeadParameters.HashType.SHA384);
    public static final zz1 f = new zz1(AesCtrHmacAeadParameters.HashType.SHA512);

    public final AesCtrHmacAeadParameters.HashType a;

    private zz1(AesCtrHmacAeadParameters.HashType hashType) {
        this.a = hashType;
    }
}

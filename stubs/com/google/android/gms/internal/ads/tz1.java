// Stand-in for Tink's AesCtrHmacAeadKey.Builder; tink builds and checks the key.
package com.google.android.gms.internal.ads;

import app.crypto.ParsedKey;

import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

/**
 * Collects parameters (a), AES key bytes (b), HMAC key bytes (c) and key id (d); a() builds the key.
 */
public final class tz1 {
    public b02 a;
    public SecretBytes b;
    public SecretBytes c;
    public Integer d;

    public ParsedKey a() throws GeneralSecurityException {
        return new ParsedKey(AesCtrHmacAeadKey.builder()
                .setParameters(this.a.a)
                .setAesKeyBytes(this.b)
                .setHmacKeyBytes(this.c)
                .setIdRequirement(this.d)
                .build());
    }
}

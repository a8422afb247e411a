// Stand-in for Tink's AES-CTR-HMAC AEAD proto serialization: holds its key parser.
package com.google.android.gms.internal.ads;

import app.crypto.AesCtrHmacAeadSerializer;

/**
 * a is the parser for AES-CTR-HMAC AEAD keys, backed by AesCtrHmacAeadSerializer.d.
 */
public final class c02 {
    public static final d32 a = new d32("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
            new AesCtrHmacAeadSerializer());

    private c02() {
    }
}

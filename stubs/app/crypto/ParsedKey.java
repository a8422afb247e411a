// Stand-in for Tink's AesCtrHmacAeadKey key object, as the parser returns it.
package app.crypto;

import com.google.crypto.tink.aead.AesCtrHmacAeadKey;

/**
 * A parsed AES-CTR-HMAC AEAD key; key is tink's key (parameters, both key byte arrays, id).
 */
public final class ParsedKey {
    public final AesCtrHmacAeadKey key;

    public ParsedKey(AesCtrHmacAeadKey key) {
        this.key = key;
    }
}

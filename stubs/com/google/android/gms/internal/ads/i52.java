// Stand-in for Tink's AesCtrHmacAeadKey protobuf message; parsing is done by tink's own proto class.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * A parsed AES-CTR-HMAC AEAD key message: x() version, B() the AES-CTR part, C() the HMAC part.
 */
public final class i52 {
    private final AesCtrHmacAeadKey proto;

    private i52(AesCtrHmacAeadKey proto) {
        this.proto = proto;
    }

    /** Parses the serialized message. */
    public static i52 A(ByteString value, ExtensionRegistryLite registry) throws ma2 {
        try {
            return new i52(AesCtrHmacAeadKey.parseFrom(value, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new ma2(e);
        }
    }

    public int x() {
        return this.proto.getVersion();
    }

    public AesPart B() {
        return new AesPart(this.proto.getAesCtrKey());
    }

    public HmacPart C() {
        return new HmacPart(this.proto.getHmacKey());
    }

    /** The AES-CTR key: D() its key bytes. */
    public static final class AesPart {
        private final AesCtrKey proto;

        AesPart(AesCtrKey proto) {
            this.proto = proto;
        }

        public KeyBytes D() {
            return new KeyBytes(this.proto.getKeyValue());
        }
    }

    /** The HMAC key: D() its key bytes, C() its parameters. */
    public static final class HmacPart {
        private final HmacKey proto;

        HmacPart(HmacKey proto) {
            this.proto = proto;
        }

        public KeyBytes D() {
            return new KeyBytes(this.proto.getKeyValue());
        }

        public HmacSettings C() {
            return new HmacSettings(this.proto.getParams());
        }
    }

    /** HMAC parameters: x() tag size in bytes, C() hash as enum value (1 = unrecognized, else number + 2). */
    public static final class HmacSettings {
        private final HmacParams proto;

        HmacSettings(HmacParams proto) {
            this.proto = proto;
        }

        public int x() {
            return this.proto.getTagSize();
        }

        public int C() {
            HashType hash = this.proto.getHash();
            return hash == HashType.UNRECOGNIZED ? 1 : hash.getNumber() + 2;
        }
    }

    /** Raw key material: n() its size, g() a copy of the bytes. */
    public static final class KeyBytes {
        private final ByteString bytes;

        KeyBytes(ByteString bytes) {
            this.bytes = bytes;
        }

        public int n() {
            return this.bytes.size();
        }

        public byte[] g() {
            return this.bytes.toByteArray();
        }
    }
}

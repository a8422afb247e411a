// Stand-in for Tink's ProtoKeySerialization: a key as type URL, protobuf value, prefix type and id.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

/**
 * A key serialized as protobuf. q is the type URL, s the serialized key message, u the output
 * prefix type as an enum value (1 = unrecognized, otherwise the proto number + 2; decoded by
 * enums.OutputPrefixTypes.getNumber) and v the key id, or null for a key without one.
 */
public final class n32 implements p32 {
    public final String q;
    public final ByteString s;
    public final int u;
    public final Integer v;

    public n32(String typeUrl, ByteString value, OutputPrefixType prefixType, Integer id) {
        this.q = typeUrl;
        this.s = value;
        this.u = prefixType == OutputPrefixType.UNRECOGNIZED ? 1 : prefixType.getNumber() + 2;
        this.v = id;
    }
}

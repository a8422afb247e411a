// Stand-in for the name lookup of Tink's OutputPrefixType enum values.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.OutputPrefixType;

/**
 * a(value) names an output prefix type given as enum value (1 = unrecognized, otherwise number + 2).
 */
public final class l72 {
    private l72() {
    }

    public static String a(int value) {
        OutputPrefixType type = OutputPrefixType.forNumber(value - 2);
        return type == null ? "UNRECOGNIZED" : type.name();
    }
}

// Stand-in for Tink's KeyParser: a parse function bound to the type URL it reads.
package com.google.android.gms.internal.ads;

/**
 * Binds a parse function (b) to the key type URL (a) it accepts.
 */
public final class d32 {
    public final String a;
    public final d82 b;

    public d32(String typeUrl, d82 function) {
        this.a = typeUrl;
        this.b = function;
    }
}

/*
 * Holds two final strings, set once by the constructor as key and value.
 */
package com.google.android.gms.internal.ads;

public final class ll {
    public final String a;
    public final String b;

    public ll(String key, String value) {
        this.a = key;
        this.b = value;
    }
}

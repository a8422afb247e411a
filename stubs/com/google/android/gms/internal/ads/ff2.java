// Stand-in for the ads SDK's provider interface: b() gives the current value.
package com.google.android.gms.internal.ads;

/**
 * Supplies a value.
 */
public interface ff2 {
    Object b();
}

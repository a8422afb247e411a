// Stand-in for an ads-SDK consumer: receives one object.
package com.google.android.gms.internal.ads;

/**
 * Called with one object.
 */
public interface xl0 {
    void e(Object obj);
}

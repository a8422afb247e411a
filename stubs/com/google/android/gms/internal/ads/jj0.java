// Stand-in for an ads-SDK object that xl0 consumers notify through y().
package com.google.android.gms.internal.ads;

/**
 * Something told of an event by y().
 */
public interface jj0 {
    void y();
}

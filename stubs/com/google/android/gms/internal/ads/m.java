// Stand-in for a media extractor's output: receives the tracks an extractor finds.
package com.google.android.gms.internal.ads;

/**
 * t(id, type) gives the output for one track; r() says no more tracks follow.
 */
public interface m {
    g0_2 t(int id, int type);

    void r();
}

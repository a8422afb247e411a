// Stand-in for a media extractor's track output.
package com.google.android.gms.internal.ads;

/**
 * Output for one track of extracted media.
 */
public interface g0_2 {
}

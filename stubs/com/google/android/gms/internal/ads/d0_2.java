// Stand-in for a media extractor's seek map.
package com.google.android.gms.internal.ads;

/**
 * Where in a media stream each position can be reached.
 */
public interface d0_2 {
}

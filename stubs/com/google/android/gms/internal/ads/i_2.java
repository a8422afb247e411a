// Stand-in for the consent SDK's info-update failure listener (shrunk name i_2).
package com.google.android.gms.internal.ads;

/**
 * Passed with each consent info request as its failure listener. The stand-in's request only
 * reads the stored status and cannot fail, so nothing is ever reported to it.
 */
public final class i_2 {
}

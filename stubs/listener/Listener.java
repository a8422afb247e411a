// Stand-in for a media extractor's seek-map listener.
package listener;

import com.google.android.gms.internal.ads.d0_2;

/**
 * s(seekMap) hands over the seek map of the media being read.
 */
public interface Listener {
    void s(d0_2 value);
}

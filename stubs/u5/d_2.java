// Stand-in for Firebase Dynamic Links: a made short link.
package u5;

import android.net.Uri;

/** A short link: n() the link to share, t() its preview page. */
public final class d_2 {
    private final Uri shortLink;
    private final Uri previewLink;

    public d_2(Uri shortLink, Uri previewLink) {
        this.shortLink = shortLink;
        this.previewLink = previewLink;
    }

    public Uri n() {
        return shortLink;
    }

    public Uri t() {
        return previewLink;
    }
}

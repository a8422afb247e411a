// Stand-in for Firebase Dynamic Links: the data read from an opened link.
package v5;

/** The data read from an opened link: r its deep link. */
public final class DynamicLinkData {
    public final String r;

    public DynamicLinkData(String deepLink) {
        this.r = deepLink;
    }
}

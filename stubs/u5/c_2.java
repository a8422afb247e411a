// Stand-in for Firebase Dynamic Links: the pending link data of an opened intent.
package u5;

/** The link an intent was opened with; a holds its deep link. */
public final class c_2 {
    public final v5.DynamicLinkData a;

    public c_2(v5.DynamicLinkData data) {
        this.a = data;
    }
}

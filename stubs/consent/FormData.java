// Stand-in for the consent SDK's form description.
package consent;

/**
 * The form page: its HTML and the base URL it is loaded under.
 */
public final class FormData {
    public final String baseUrl;
    public final String html;

    public FormData(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}

// Stand-in for the consent SDK's ConsentRequestParameters and its builder.
package consentapi;

/**
 * The parameters of a consent info request. The stand-in's request sends nothing, so none are kept.
 */
public final class RequestParameters {
    public RequestParameters(Builder builder) {
    }

    /**
     * Collects the parameters the app sets (the under-age tag).
     */
    public static final class Builder {
        public boolean underAgeTag;
    }
}

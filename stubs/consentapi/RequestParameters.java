// Stand-in for the consent SDK's ConsentRequestParameters and its builder.
package consentapi;

/**
 * The parameters of a consent info request.
 */
public final class RequestParameters {
    public final boolean underAgeTag;

    public RequestParameters(Builder builder) {
        this.underAgeTag = builder.underAgeTag;
    }

    /**
     * Collects the parameters before they are fixed in a {@link RequestParameters}.
     */
    public static final class Builder {
        public boolean underAgeTag;
    }
}

// Stand-in for the consent SDK's ConsentInformation.
package consent;

/**
 * The app's consent information: the stored state and the requester that refreshes it.
 */
public final class ConsentState {
    public final ConsentStorage store;
    public final ConsentRequester requester;

    public ConsentState(ConsentStorage store, ConsentRequester requester) {
        this.store = store;
        this.requester = requester;
    }
}

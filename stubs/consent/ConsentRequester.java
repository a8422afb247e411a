// Stand-in for the consent SDK's info requester.
package consent;

import java.util.concurrent.Executor;

/**
 * Runs consent info requests on its executor.
 */
public final class ConsentRequester {
    public final Executor executor;

    public ConsentRequester(Executor executor) {
        this.executor = executor;
    }
}

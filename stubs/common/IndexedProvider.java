// Stand-in for the consent SDK's indexed part factory.
package common;

import android.app.Application;

import consent.InstanceProvider;
import consent.MessageRouter;
import consent.ValueProvider;

/**
 * Builds the form part with the given index from the application. Index 13 is the page's
 * message router, the only part asked for.
 */
public final class IndexedProvider implements ValueProvider<Object> {
    private final int index;
    private final InstanceProvider<Application> applicationProvider;

    public IndexedProvider(int index, InstanceProvider<Application> applicationProvider) {
        this.index = index;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        if (index != 13) {
            throw new IllegalArgumentException("No part with index " + index);
        }
        return new MessageRouter(applicationProvider.get());
    }
}

// Stand-in for the consent SDK's indexed part factory.
package common;

import android.app.Application;

import consent.InstanceProvider;
import consent.MessageRouter;
import consent.ValueProvider;

/**
 * Builds a form part from the application. The only part the app asks for (index 13) is the
 * page's message router, so that is what it builds.
 */
public final class IndexedProvider implements ValueProvider<Object> {
    private final InstanceProvider<Application> applicationProvider;

    public IndexedProvider(int index, InstanceProvider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return new MessageRouter(applicationProvider.get());
    }
}

// Stand-in for the consent SDK's action handler factory.
package consent;

import android.app.Application;

/**
 * Makes the action handler of a form. Of its parts, the plain stand-in needs only the form and the storage.
 */
public final class ActionHandlerProvider implements ValueProvider<ActionHandler> {
    private final ValueProvider<ConsentDialogForm> formProvider;
    private final ValueProvider<ConsentStorage> storageProvider;

    public ActionHandlerProvider(InstanceProvider<Application> contextProvider, ValueProvider<Object> routerProvider,
            ValueProvider<ConsentStorage> storageProvider, FormCallbacks callbacks,
            ValueProvider<ConsentDialogForm> formProvider, ValueProvider<ConsentRepository> repositoryProvider) {
        this.formProvider = formProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public ActionHandler get() {
        return new ActionHandler(formProvider, storageProvider);
    }
}

// Stand-in for the consent SDK's form component (its dependency graph).
package consent;

import android.app.Application;

/**
 * The parts every form is built from.
 */
public final class FormComponent {
    public final InstanceProvider<Application> applicationProvider;
    public final ValueProvider<ConsentStorage> storageProvider;
    public final FormCallbacks callbacks = new FormCallbacks();
    public final ValueProvider<ConsentRepository> repositoryProvider = new InstanceProvider<>(new ConsentRepository());
    public final ValueProvider<ConsentCache> cacheProvider = new InstanceProvider<>(new ConsentCache());

    public FormComponent(Application application, ConsentStorage storage) {
        this.applicationProvider = new InstanceProvider<>(application);
        this.storageProvider = new InstanceProvider<>(storage);
    }
}

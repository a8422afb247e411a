// Stand-in for the consent SDK's form loader (UserMessagingPlatform.loadConsentForm's state).
package consent;

import common.ComponentBuilder;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the form page to build and hands out a component builder for each form.
 */
public final class FormLoader {
    public final AtomicReference<FormData> formData;
    public final ValueProvider<ComponentBuilder> componentBuilderProvider;

    public FormLoader(FormData formData, ValueProvider<ComponentBuilder> componentBuilderProvider) {
        this.formData = new AtomicReference<>(formData);
        this.componentBuilderProvider = componentBuilderProvider;
    }
}

// Stand-in for the consent SDK's form factory.
package consent;

import android.app.Application;

/**
 * Makes a form for the form data, on the application, with its web view parts.
 */
public final class FormProvider implements ValueProvider<ConsentDialogForm> {
    private final InstanceProvider<Application> contextProvider;
    private final InstanceProvider<FormData> formDataProvider;
    private final WebViewProviders webViewProviders;

    public FormProvider(InstanceProvider<Application> contextProvider, ValueProvider<ConsentCache> cacheProvider,
            ValueProvider<Object> routerProvider, ValueProvider<ConsentRepository> repositoryProvider,
            InstanceProvider<FormData> formDataProvider, WebViewProviders webViewProviders) {
        this.contextProvider = contextProvider;
        this.formDataProvider = formDataProvider;
        this.webViewProviders = webViewProviders;
    }

    @Override
    public ConsentDialogForm get() {
        return new ConsentDialogForm(contextProvider.get(), formDataProvider.get(), webViewProviders);
    }
}

// Stand-in for the consent SDK's web view part providers.
package consent;

/**
 * What a form's web view is built from: the page's message router and the action handler.
 */
public final class WebViewProviders {
    public final ValueProvider<MessageRouter> routerProvider;
    public final ValueProvider<ActionHandler> actionHandlerProvider;

    public WebViewProviders(ValueProvider<MessageRouter> routerProvider,
            ValueProvider<ActionHandler> actionHandlerProvider) {
        this.routerProvider = routerProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }
}

// Stand-in for the consent SDK's page action handler.
package consent;

/**
 * Acts on a form's page events: "loaded" reports the load, "dismiss" closes the form and tells
 * its dismiss listener.
 */
public final class ActionHandler {
    private final ValueProvider<ConsentDialogForm> formProvider;

    public ActionHandler(ValueProvider<ConsentDialogForm> formProvider) {
        this.formProvider = formProvider;
    }

    public void handle(String action) {
        ConsentDialogForm form = formProvider.get();
        if ("loaded".equals(action)) {
            form.reportLoaded();
        } else if ("dismiss".equals(action)) {
            form.dismiss(true);
        }
    }
}

// Stand-in for the consent SDK's page action handler.
package consent;

/**
 * Acts on a form's page events: "loaded" reports the load, "dismiss" closes the form and tells
 * its dismiss listener, "consent" (the user's answer) stores status 3 (obtained) and then dismisses.
 */
public final class ActionHandler {
    private final ValueProvider<ConsentDialogForm> formProvider;
    private final ValueProvider<ConsentStorage> storageProvider;

    public ActionHandler(ValueProvider<ConsentDialogForm> formProvider, ValueProvider<ConsentStorage> storageProvider) {
        this.formProvider = formProvider;
        this.storageProvider = storageProvider;
    }

    public void handle(String action) {
        ConsentDialogForm form = formProvider.get();
        if ("loaded".equals(action)) {
            form.reportLoaded();
        } else if ("dismiss".equals(action)) {
            form.dismiss(true);
        } else if ("consent".equals(action)) {
            storageProvider.get().preferences.edit().putInt("consent_status", 3).apply();
            form.dismiss(true);
        }
    }
}

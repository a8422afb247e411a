// Stand-in for the consent SDK's per-form component builder.
package common;

import consent.FormData;

/**
 * Handed out by the form loader for each form: it takes the form data and holds the component
 * (a {@link consent.FormComponent}) whose parts build the form.
 */
public final class ComponentBuilder {
    public FormData formData;
    public final Object component;

    public ComponentBuilder(Object component) {
        this.component = component;
    }
}

// Stand-in for the consent SDK's local store.
package consent;

import android.content.SharedPreferences;

/**
 * The stored consent state. Its "consent_status" int is the answer to every info request
 * (0 unknown, 1 not required, 2 required, 3 obtained).
 */
public final class ConsentStorage {
    public final SharedPreferences preferences;

    public ConsentStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}

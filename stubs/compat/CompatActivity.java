// Stand-in for AndroidX AppCompatActivity: the screens' common base, here a plain framework Activity.
package compat;

import android.app.Activity;

/**
 * Base of the app's screens. Everything the screens use (permission results, framework fragments
 * through getFragmentManager(), windows) comes from android.app.Activity itself.
 */
public class CompatActivity extends Activity {
}

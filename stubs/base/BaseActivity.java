// Stand-in for AndroidX AppCompatActivity under a readable name: a second name for compat.CompatActivity.
package base;

import compat.CompatActivity;

/**
 * The same screen base as CompatActivity, kept under the name its four screens extend.
 */
public class BaseActivity extends CompatActivity {
}

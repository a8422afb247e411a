// Stand-in for AndroidX AppCompatActivity under its short name: a second name for compat.CompatActivity.
package c;

import compat.CompatActivity;

/**
 * The same screen base as CompatActivity, kept under the short name its six screens extend.
 */
public class e_2 extends CompatActivity {
}

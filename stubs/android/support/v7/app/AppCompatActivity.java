// Replacement for the support library's AppCompatActivity, which the registries here do not serve:
// the screens use only what android.app.Activity already gives them.
package android.support.v7.app;

import android.app.Activity;

/**
 * Empty, unlike the support library class: no action bar or AppCompat delegate.
 */
public class AppCompatActivity extends Activity {
}

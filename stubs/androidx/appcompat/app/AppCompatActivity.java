// Stand-in: androidx.appcompat is served only as AARs.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Empty, unlike the real class, which extends FragmentActivity and adds action-bar support.
 */
public class AppCompatActivity extends Activity {
}

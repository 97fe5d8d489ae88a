package base;

import android.app.Activity;

/**
 * Common parent of the app's screens. Each screen sets its own layout, ads and language.
 */
public class BaseActivity extends Activity {
}

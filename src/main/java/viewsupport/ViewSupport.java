/*
 * Passes a view's accessibility importance mode straight through to the View.
 */
package viewsupport;

import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static final class Accessibility {
        private Accessibility() {
        }

        public static void setImportantForAccessibility(View view, int mode) {
            view.setImportantForAccessibility(mode);
        }
    }
}

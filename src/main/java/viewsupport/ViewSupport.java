package viewsupport;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<View, ViewAnimation> viewAnimators = new WeakHashMap<>();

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

/*
 * Checks that a TouchExplorationListener changes the end icon's accessibility importance only when
 * its dropdown field is not editable. It also checks that listeners built around the same owner
 * are equal and hash alike. Each case builds a fresh field and icon, fires one state change, and
 * reads the icon's mode back.
 */
package app.material.dropdown;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import textfield.DropdownAccessibilityCallback;
import textfield.DropdownEndIconHandler;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TouchExplorationListenerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private CheckableImageButton iconAfter(boolean editable, boolean touchExploration) {
        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        if (!editable) {
            // Removing the key listener is what makes the field count as not editable.
            field.setKeyListener(null);
        }
        CheckableImageButton icon = new CheckableImageButton(activity);
        // AUTO is the starting mode, so an unchanged AUTO shows that the listener left the icon
        // alone.
        icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        new TouchExplorationListener(new DropdownAccessibilityCallback(new DropdownEndIconHandler(field, icon)))
                .onTouchExplorationStateChanged(touchExploration);
        return icon;
    }

    @Test
    public void endIconOfUneditableFieldFollowsTouchExploration() {
        // An uneditable field's icon is hidden from accessibility while touch exploration is on
        // and exposed while it is off. An editable field's icon keeps AUTO.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, iconAfter(false, true).getImportantForAccessibility());
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, iconAfter(false, false).getImportantForAccessibility());
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, iconAfter(true, true).getImportantForAccessibility());
    }

    @Test
    public void listenersAroundOneOwnerAreEqual() {
        // A null handler is enough here, since equality and the hash code are taken from the
        // owner.
        TouchExplorationCallback owner = new DropdownAccessibilityCallback(null);
        TouchExplorationListener first = new TouchExplorationListener(owner);
        TouchExplorationListener second = new TouchExplorationListener(owner);
        // With equal hashes as well, a new wrapper around the same owner finds the registered one
        // in a hash-based lookup.
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
    }
}

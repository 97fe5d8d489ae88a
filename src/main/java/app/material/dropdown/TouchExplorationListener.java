/*
 * Reacts to touch exploration being turned on or off by changing whether a dropdown's end icon is
 * reported to accessibility services. It acts only when the dropdown's text view exists and
 * EditTextHelper reports it as not editable. The icon is then marked not important while
 * exploration is on and important when it is off. Equality follows the owner, so two listeners
 * made for the same owner compare equal and hash alike.
 */
package app.material.dropdown;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

import textfield.DropdownAccessibilityCallback;
import textfield.DropdownEndIconHandler;
import util.EditTextHelper;
import viewsupport.ViewSupport;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback owner;
    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The owner must be a DropdownAccessibilityCallback, or this cast throws
        // ClassCastException. Its handler supplies both the text view and the icon.
        DropdownEndIconHandler iconHandler = ((DropdownAccessibilityCallback) this.owner).handler;
        AutoCompleteTextView autoCompleteTextView = iconHandler.autoCompleteTextView;
        if (autoCompleteTextView != null && !EditTextHelper.isEditable(autoCompleteTextView)) {
            CheckableImageButton checkableImageButton = iconHandler.endIconView;
            // The icon is hidden from accessibility while touch exploration is on.
            int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            ViewSupport.Accessibility.setImportantForAccessibility(checkableImageButton, importance);
        }
    }

    public TouchExplorationListener(TouchExplorationCallback owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TouchExplorationListener)) {
            return false;
        }
        // The owner must be non-null; with a null owner this line and hashCode would throw.
        return this.owner.equals(((TouchExplorationListener) o).owner);
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}

package app.material.dropdown;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

import java.util.WeakHashMap;

import textfield.DropdownAccessibilityCallback;
import textfield.DropdownEndIconHandler;
import util.EditTextHelper;
import viewsupport.ViewAnimation;
import viewsupport.ViewSupport;

/**
 * Keeps the dropdown's end icon in step with touch exploration, but only for fields the user
 * cannot type into. Equality and hash code follow the owner, so a new wrapper around the same
 * owner matches one registered earlier.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback owner;
    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        TouchExplorationCallback callback = this.owner;
        DropdownEndIconHandler iconHandler = ((DropdownAccessibilityCallback) callback).handler;
        AutoCompleteTextView autoCompleteTextView = iconHandler.autoCompleteTextView;
        // Editable fields keep their icon setting untouched.
        if (autoCompleteTextView != null && !EditTextHelper.isEditable(autoCompleteTextView)) {
            CheckableImageButton checkableImageButton = iconHandler.endIconView;
            // Per the View constants, 1 means important and 2 means not important. The icon is
            // therefore hidden from accessibility while touch exploration is on.
            int i = enabled ? 2 : 1;
            WeakHashMap<View, ViewAnimation> weakHashMap = ViewSupport.viewAnimators;
            ViewSupport.Accessibility.setImportantForAccessibility(checkableImageButton, i);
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
        return this.owner.equals(((TouchExplorationListener) o).owner);
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}

/*
 * Pairs a dropdown text field with its end icon, so that one object can reach both.
 */
package textfield;

import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

/**
 * A dropdown field and the end icon that opens its list.
 */
public class DropdownEndIconHandler {
    /**
     * These fields are not final, so they can be reassigned after construction.
     */
    public AutoCompleteTextView autoCompleteTextView;
    public CheckableImageButton endIconView;

    public DropdownEndIconHandler(AutoCompleteTextView autoCompleteTextView, CheckableImageButton endIconView) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.endIconView = endIconView;
    }
}

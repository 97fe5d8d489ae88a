/*
 * Tells whether an EditText accepts typed input.
 */
package util;

import android.widget.EditText;

public final class EditTextHelper {

    private EditTextHelper() {
    }

    /** A field takes typing when it has a key listener. */
    public static boolean isEditable(EditText field) {
        return field.getKeyListener() != null;
    }
}

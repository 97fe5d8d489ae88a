/*
 * Reuses the language option's click steps and passes the code "hi" in place of "en".
 */
package listener;

import android.app.Dialog;

import com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity.MainActivity;

/**
 * The Hindi option of the language dialog.
 */
public class LanguageHindiClick extends LanguageEnglishClick {

    public LanguageHindiClick(MainActivity activity, Dialog dialog) {
        super(activity, dialog, "hi");
    }
}

/*
 * Handles a click on a language option: it saves the language and applies it, closes the dialog,
 * then recreates MainActivity so that the screen is rebuilt in the new language.
 */
package listener;

import android.app.Dialog;
import android.view.View;

import com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity.MainActivity;

import util.LocaleHelper;

/**
 * Saves the language of this option, closes the dialog and shows the home screen again in that
 * language.
 */
public class LanguageEnglishClick implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final String language;

    public LanguageEnglishClick(MainActivity activity, Dialog dialog) {
        this(activity, dialog, "en");
    }

    /**
     * Subclasses use this constructor to pass their own language code.
     */
    protected LanguageEnglishClick(MainActivity activity, Dialog dialog, String language) {
        this.activity = activity;
        this.dialog = dialog;
        this.language = language;
    }

    @Override
    public void onClick(View v) {
        LocaleHelper.setLocale(activity, language);
        dialog.dismiss();
        // Recreation comes after setLocale, so the new instance inflates with the updated
        // resources.
        activity.recreate();
    }
}

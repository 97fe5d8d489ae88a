/*
 * Keeps the chosen language code in the private "settings" preferences and applies it to the
 * default Locale and to the given context's Resources.
 */
package util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Saves the chosen language code and applies it to a context's resources.
 */
public final class LocaleHelper {
    private static final String PREFS = "settings";
    private static final String KEY_LANGUAGE = "language";

    private LocaleHelper() {
    }

    /** The saved language code, "en" when none was saved. */
    public static String getSavedLanguage(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "en");
    }

    public static void setLocale(Context context, String language) {
        // The value is saved first. apply writes to disk later, but getSavedLanguage sees the new
        // value at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        // This changes the default for the whole process, not only for this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // The configuration is copied so that the change is made on a new object, which
        // updateConfiguration then installs.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}

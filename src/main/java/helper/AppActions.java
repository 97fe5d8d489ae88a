/*
 * Builds the store intents that are started from an activity: a market link for rating, with the
 * web page as fallback, and a plain-text share of the store link.
 */
package helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;

/**
 * Opens the app's own store page, or shares a link to it.
 */
public final class AppActions {
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    private AppActions() {
    }

    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme is handled only by an installed store app; without one,
            // startActivity throws and the catch below runs.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No store app: the store's web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + packageName)));
        }
    }

    public static void shareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The share text and the store link are separated by a newline. An example of the text is
        // "<share_text>\n<STORE_LINK><package>".
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text) + "\n"
                + STORE_LINK + activity.getPackageName());
        // The chooser lets the user pick a target each time instead of using a default app.
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_app)));
    }
}

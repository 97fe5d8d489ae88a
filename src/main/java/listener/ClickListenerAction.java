/*
 * Holds one click action chosen by a number code: code 1 closes the activity, and code 2 reloads a
 * WebActivity's page.
 */
package listener;

import android.app.Activity;
import android.view.View;

import com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity.WebActivity;

/**
 * Code 1 leaves the screen; code 2 reloads the page of a WebActivity.
 */
public class ClickListenerAction implements View.OnClickListener {
    public final Activity activity;
    public final int code;

    public ClickListenerAction(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        // Codes other than 1 and 2 do nothing. Code 2 needs the activity to be a WebActivity, or
        // the cast throws.
        if (code == 1) {
            activity.finish();
        } else if (code == 2) {
            ((WebActivity) activity).webView.reload();
        }
    }
}

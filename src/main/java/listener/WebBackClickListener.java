/*
 * Makes the web screen's back image act like the system back key.
 */
package listener;

import android.view.View;

import com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity.WebActivity;

/**
 * The web screen's back image does what its back key does: a step back through the pages, then
 * leave.
 */
public class WebBackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    /** The code that WebActivity passes changes nothing: back is the same step for every code. */
    public WebBackClickListener(WebActivity activity, int code) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every step back goes through WebActivity's own back handling.
        activity.onBackPressed();
    }
}

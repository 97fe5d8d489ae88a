package listener;

import android.view.View;

import com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity.WebActivity;

/**
 * The web screen's back image does what its back key does: a step back through the pages, then
 * leave.
 */
public class WebBackClickListener implements View.OnClickListener {
    public final WebActivity activity;
    public final int code;

    public WebBackClickListener(WebActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

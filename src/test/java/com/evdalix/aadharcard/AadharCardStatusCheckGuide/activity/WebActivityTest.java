/*
 * Tests the in-app browser screen by reading its fields directly from the same package. The
 * WebView callbacks are played by hand through Robolectric's shadow, which records loads, reloads
 * and back steps instead of fetching pages. One test walks a full visit: title and address from
 * the extras, progress text, the swap between the page and the progress views, refresh, the banner
 * ad, and back navigation that finishes only when the history is empty. The other test shows the
 * defaults used when no extras are passed.
 */
package com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsUriShowsProgressReloadsAndStepsBack() {
        // The activity reads the address from the "uri" extra and the heading from "title".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("uri", "https://example.org/a").putExtra("title", "Example");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf(web.webView);
        assertEquals("Example", web.titleText.getText().toString());
        assertEquals("https://example.org/a", page.getLastLoadedUrl());

        // Progress goes straight to the chrome client the activity installed. The value 40 must
        // show both as the text "Loading... 40%" and as the bar's progress.
        page.getWebChromeClient().onProgressChanged(web.webView, 40);
        assertEquals("Loading... 40%", web.progressText.getText().toString());
        assertEquals(40, web.progressBar.getProgress());
        // onPageStarted hides the page behind the progress container and onPageFinished swaps them
        // back, so these two calls must stay in this order for the assertions to hold.
        page.getWebViewClient().onPageStarted(web.webView, "https://example.org/a", null);
        assertEquals(View.GONE, web.webView.getVisibility());
        assertEquals(View.VISIBLE, web.progressContainer.getVisibility());
        page.getWebViewClient().onPageFinished(web.webView, "https://example.org/a");
        assertEquals(View.VISIBLE, web.webView.getVisibility());
        assertEquals(View.GONE, web.progressContainer.getVisibility());

        // One click must cause exactly one reload, as counted by the shadow.
        web.refreshButton.performClick();
        assertEquals(1, page.getReloadInvocations());

        // Setup places an AdView as the first child of the ad_view container.
        LinearLayout banner = web.findViewById(R.id.ad_view);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // While history is available, back steps the WebView instead of closing. Once canGoBack is
        // false, the same button finishes the activity.
        page.setCanGoBack(true);
        web.backButton.performClick();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        page.setCanGoBack(false);
        web.backButton.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void missingExtrasLeaveBlankPageTitledWeb() {
        // Built with no intent extras, the title falls back to "Web" and no address is ever
        // loaded.
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals("Web", web.titleText.getText().toString());
        assertNull(shadowOf(web.webView).getLastLoadedUrl());
    }
}

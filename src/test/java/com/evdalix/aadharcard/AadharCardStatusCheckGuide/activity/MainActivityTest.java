/*
 * Drives MainActivity under Robolectric through its home list, drawer, drawer items and language
 * dialog. Nearly every click first goes through an interstitial, so the helpers advance the main
 * looper until the failed ad loads let the click's action run. The activity is built fresh before
 * each test, and started intents are read from the shadow activity. The checks cover the list's ad
 * rows, where entries lead, drawer toggling and back handling, the store fallback, and the screen
 * after switching to Hindi.
 */
package com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ads.NativeAdAdapter;
import util.LocaleHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup runs the activity through create, start and resume until it is visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks a view, then lets both interstitial loads fail so that the click's action runs. */
    private void clickThroughAd(int id) {
        activity.findViewById(id).performClick();
        wait(1000);
    }

    private RecyclerView.ViewHolder row(int position) {
        // Scrolling then idling lays the row out, since findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        activity.itemList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.itemList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void homeListShowsEntriesWithCollapsingAdRows() {
        int range = activity.getResources().getInteger(R.integer.nativeRange);
        RecyclerView.Adapter adapter = activity.itemList.getAdapter();
        // 13 entries plus one ad row per nativeRange entries; if nativeRange were 4, this gives 13
        // + 3 = 16.
        assertEquals(13 + 13 / range, adapter.getItemCount());
        // The first ad row sits right after the first nativeRange entries.
        assertEquals(900, adapter.getItemViewType(range));
        TextView title = row(0).itemView.findViewById(R.id.txtTitle);
        assertEquals(activity.getString(R.string.download_aadhaar_card_title), title.getText().toString());
        NativeAdAdapter.AdViewHolder ad = (NativeAdAdapter.AdViewHolder) row(range);
        // Once the ad load fails, its container is both emptied and hidden.
        wait(500);
        assertEquals(View.GONE, ad.nativeContainer.getVisibility());
        assertEquals(0, ad.nativeContainer.getChildCount());
    }

    @Test
    public void tappingEntriesOpensWebOrDisclaimer() {
        row(0).itemView.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The first entry passes its link as "uri" and its title as "title".
        assertEquals("https://myaadhaar.uidai.gov.in/genricDownloadAadhaar", web.getStringExtra("uri"));
        assertEquals(activity.getString(R.string.download_aadhaar_card_title), web.getStringExtra("title"));
        // The last adapter row must be an entry, and here it opens DisclaimerActivity instead of a
        // web page.
        int last = activity.itemList.getAdapter().getItemCount() - 1;
        row(last).itemView.performClick();
        assertEquals(DisclaimerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private boolean drawerOpen() {
        wait(1000);
        // computeScroll advances the drawer's settle animation and idle runs what that posts, so
        // isOpen reflects the finished state.
        activity.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.drawerLayout.isOpen();
    }

    @Test
    public void drawerWaitsForInterstitialAndBackClosesIt() {
        // The click first shows the loading dialog, and the drawer stays shut until the ad path
        // ends.
        activity.menuButton.performClick();
        assertFalse(activity.drawerLayout.isOpen());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        wait(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(drawerOpen());
        // imgMenu toggles the drawer: it closes an open drawer and opens a closed one.
        clickThroughAd(R.id.imgMenu);
        assertFalse(drawerOpen());
        clickThroughAd(R.id.imgMenu);
        assertTrue(drawerOpen());
        // Back with the drawer open only closes it; back with the drawer closed finishes the
        // activity.
        activity.onBackPressed();
        assertFalse(drawerOpen());
        assertFalse(activity.isFinishing());
        clickThroughAd(R.id.imgMenu);
        // btnClose closes the drawer, also after the ad path.
        clickThroughAd(R.id.btnClose);
        assertFalse(drawerOpen());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndStore() {
        clickThroughAd(R.id.btnPrivacyPolicy);
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        clickThroughAd(R.id.btnDisclaimer);
        assertEquals(DisclaimerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String pkg = activity.getPackageName();
        clickThroughAd(R.id.btnRateUs);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + pkg, rate.getDataString());
        // With checkActivities on, startActivity throws ActivityNotFoundException for intents that
        // nothing resolves. A browser is registered for the web page only, so the market intent
        // fails and the rate action falls back to the store page.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        String page = "https://play.google.com/store/apps/details?id=" + pkg;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        clickThroughAd(R.id.btnRateUs);
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
        // It is switched off again so that the share chooser starts without needing a resolver.
        shadowOf(activity.getApplication()).checkActivities(false);
        clickThroughAd(R.id.btnShareApp);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/details?id=" + pkg));
    }

    @Test
    public void languageDialogMarksSavedLanguageAndHindiRedrawsHome() {
        clickThroughAd(R.id.imgLanguage);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView english = dialog.findViewById(R.id.imgEnglish);
        ImageView hindi = dialog.findViewById(R.id.imgHindi);
        // With nothing saved the language is "en", so English is marked checked and Hindi
        // unchecked.
        assertEquals(R.drawable.ic_button_checked, shadowOf(english.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_button_unchecked, shadowOf(hindi.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.btnHindi).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("hi", LocaleHelper.getSavedLanguage(activity));
        // Idling runs the recreation that the Hindi option asked for; the activity is read again
        // from the controller because recreate replaces it.
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();
        TextView title = row(0).itemView.findViewById(R.id.txtTitle);
        // The first entry's title now comes from the Hindi resources.
        assertEquals("आधार डाउनलोड करें", title.getText().toString());
        clickThroughAd(R.id.imgLanguage);
        hindi = ShadowDialog.getLatestDialog().findViewById(R.id.imgHindi);
        // When the dialog opens again, it marks the newly saved language.
        assertEquals(R.drawable.ic_button_checked, shadowOf(hindi.getDrawable()).getCreatedFromResId());
    }
}

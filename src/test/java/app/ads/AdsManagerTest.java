/*
 * Exercises AdsManager's three ad paths under Robolectric, moving the main looper's clock forward
 * by hand. A banner is added only for certain network types. An interstitial whose load fails is
 * loaded once more before the callback hears of the failure. A native ad that fails clears its
 * slot. The interstitial and native cases rely on ad loads failing in this environment, and the
 * singleton is shared, so state left in it by one test can carry over.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Moves the paused main looper's clock forward and runs every task that falls due in that
     * span; the posted ad callbacks are reached this way.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A null info means no active network at all.
     */
    private void network(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(info);
    }

    @Test
    public void bannerIsAddedOnlyOnWifiOrMobile() {
        LinearLayout container = new LinearLayout(activity);
        // The container starts hidden, so the checks show that the first two loads leave it hidden
        // and only the Wi-Fi load makes it visible.
        container.setVisibility(View.GONE);
        network(null);
        AdsManager.getInstance().loadBannerAd(activity, container);
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        AdsManager.getInstance().loadBannerAd(activity, container);
        // Neither no network nor Ethernet adds any view.
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AdsManager.getInstance().loadBannerAd(activity, container);
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void failedInterstitialIsRetriedOnceThenReportsFailed() {
        // calls[0] counts dismissals and calls[1] counts failures.
        final int[] calls = new int[2];
        AdsManager manager = AdsManager.getInstance();
        manager.showInterstitialAd(activity, new AdsManager.InterstitialCallback() {
            @Override
            public void onDismissed() {
                calls[0]++;
            }

            @Override
            public void onFailed() {
                calls[1]++;
            }
        });
        Dialog dialog = manager.loadingDialog;
        InterstitialAd first = manager.interstitialAd;
        assertTrue(dialog.isShowing());
        // By 500 ms the first load has failed and a second InterstitialAd has replaced it. The
        // failure is not reported yet, and the dialog stays up while the retry runs.
        wait(500);
        assertNotSame(first, manager.interstitialAd);
        assertEquals(0, calls[1]);
        assertTrue(dialog.isShowing());
        // After 2500 ms in all, the retry has failed too: onFailed ran exactly once, onDismissed
        // never ran, and the dialog is gone.
        wait(2000);
        assertEquals(0, calls[0]);
        assertEquals(1, calls[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedNativeAdEmptiesAndHidesItsSlot() {
        LinearLayout slot = new LinearLayout(activity);
        // The placeholder child shows that a failure removes what the slot already held, not only
        // that nothing was added.
        slot.addView(new View(activity));
        AdsManager.getInstance().loadNativeAd(activity, slot);
        wait(500);
        assertEquals(0, slot.getChildCount());
        assertEquals(View.GONE, slot.getVisibility());
    }
}

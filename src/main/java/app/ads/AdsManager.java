/*
 * Shows three kinds of Facebook Audience Network ads through one shared manager: a banner added to
 * a container when the device is on Wi-Fi or mobile data, a full-screen interstitial behind a
 * loading dialog, and a native ad rendered into a container. The interstitial flow keeps the
 * current ad and dialog in the manager's fields. Its first listener shows the ad once loaded; on a
 * load error it replaces the ad and loads once more under a second listener, which reports failure
 * instead. The caller learns how the flow ended only through InterstitialCallback.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import java.util.EnumSet;

/**
 * One instance is shared through getInstance. Its two instance fields hold the interstitial flow's
 * state, so starting a new interstitial replaces the dialog and ad of any earlier one.
 */
public final class AdsManager {

    public static AdsManager instance;
    /**
     * Created anew by each showInterstitialAd call, so dismissLoadingDialog only ever closes the
     * most recent dialog.
     */
    public Dialog loadingDialog;

    /**
     * Reports how showInterstitialAd ended: onDismissed after the user closes a shown ad, onFailed
     * after the retry load also errors.
     */
    public interface InterstitialCallback {
        void onDismissed();

        void onFailed();
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both passed the outer test from each building a
     * manager.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            synchronized (AdsManager.class) {
                if (instance == null) {
                    instance = new AdsManager();
                }
            }
        }
        return instance;
    }


    /**
     * Does nothing when there is no active network, or when it is neither Wi-Fi nor mobile data.
     * Otherwise a 50 dp banner is requested with the bannerId string resource and appended after
     * any views already in the container. The container is made visible at once, before the ad has
     * loaded.
     */
    public void loadBannerAd(Context context, LinearLayout adContainer) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        final boolean isConnected = activeNetworkInfo != null &&
                (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI ||
                        activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
        if (isConnected) {
            final AdView adView = new AdView(context, context.getString(R.string.bannerId), AdSize.BANNER_HEIGHT_50);
            adView.loadAd();
            adContainer.addView(adView);
            adContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The dialog is shown only while the activity is not finishing, but the ad load starts either
     * way. The new ad is stored in interstitialAd, and the listeners read that field when showing
     * or destroying the ad. A second call before this flow ends therefore points them at the newer
     * ad.
     */
    public void showInterstitialAd(final Activity activity, final InterstitialCallback callback) {
        loadingDialog = new Dialog(activity);
        // Transparent window background, so only the loading_dialog layout's own content is
        // visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of the next line.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dialog);
        // The dialog cannot be closed with back; only dismissLoadingDialog, called from the
        // listeners, closes it.
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing() && !activity.isFinishing()) {
            loadingDialog.show();
        }
        Log.e("FaceBookAds", "showInterstitialAd: AdsUtils.interstitialId: "+activity.getString(R.string.interId));
        interstitialAd = new InterstitialAd(activity, activity.getString(R.string.interId));

        // Asks the SDK to cache the ad's video along with it before the load is reported.
        InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig=interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialRetryListener(this,callback, activity))
                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                .build();
        interstitialAd.loadAd(interstitialLoadAdConfig);
    }
    /**
     * Listener for the first load. It keeps the caller's callback and activity, so the retry can
     * build a new ad and ReloadAdListener can report to the same callback.
     */
    private  final class InterstitialRetryListener implements InterstitialAdListener {
        private final InterstitialCallback callback;
        private final Activity activity;
        private final AdsManager manager;

        InterstitialRetryListener(AdsManager manager,InterstitialCallback callback, Activity activity) {
            this.manager=manager;
            this.callback = callback;
            this.activity = activity;
        }

        @Override
        public void onInterstitialDisplayed(final Ad ad) {
            // onAdLoaded may already have closed the dialog, in which case this call does nothing.
            manager.dismissLoadingDialog();

        }

        @Override
        public void onInterstitialDismissed(final Ad ad) {
            // Order of teardown: the ad is destroyed and the field cleared, then the caller is
            // told, then any dialog still showing is closed.
            manager.interstitialAd.destroy();
            manager.interstitialAd = null;
            callback.onDismissed();
            manager.dismissLoadingDialog();
        }

        @Override
        public void onError(final Ad ad, final AdError adError) {
            // The single retry. ReloadAdListener reports onFailed instead of retrying, so each
            // call makes at most two loads. The failed ad is destroyed before it is replaced.
            ad.destroy();
            // The replacement goes into the shared field so the retry listener's onAdLoaded shows
            // this ad. It uses the same interId and video caching as the first attempt.
            manager.interstitialAd = new InterstitialAd(activity, activity.getString(R.string.interId));

            InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig=manager.interstitialAd.buildLoadAdConfig()
                    .withAdListener(new ReloadAdListener(this))
                    .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                    .build();
            manager.interstitialAd.loadAd(interstitialLoadAdConfig);

        }

        @Override
        public void onAdLoaded(final Ad ad) {
            // The dialog closes as soon as any ad is ready, even when the checks below keep the ad
            // from being shown.
            manager.dismissLoadingDialog();
            // Tests the shared field rather than the ad passed in. The ad must be loaded and not
            // invalidated by the SDK before show is called.
            if (manager.interstitialAd != null && manager.interstitialAd.isAdLoaded() && !manager.interstitialAd.isAdInvalidated()) {
                manager.interstitialAd.show();
            }


        }

        @Override
        public void onAdClicked(final Ad ad) {
        }

        @Override
        public void onLoggingImpression(final Ad ad) {
        }


        /**
         * Listener for the retry load. It mirrors the first listener but reaches the manager and
         * callback through retryListener, and an error here ends the flow instead of loading
         * again.
         */
        private  final class ReloadAdListener implements InterstitialAdListener {

            private final InterstitialRetryListener retryListener;

            ReloadAdListener(InterstitialRetryListener retryListener) {
                this.retryListener = retryListener;
            }

            @Override
            public void onInterstitialDisplayed(final Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(final Ad ad) {
                retryListener.manager.interstitialAd.destroy();
                retryListener.manager.interstitialAd = null;
                retryListener.callback.onDismissed();
                retryListener.manager.dismissLoadingDialog();
            }

            @Override
            public void onError(final Ad ad, final AdError adError) {
                // Second failure: the ad is released, the caller gets onFailed, and the loading
                // dialog is closed.
                ad.destroy();
                retryListener.callback.onFailed();
                retryListener.manager.dismissLoadingDialog();
            }

            @Override
            public void onAdLoaded(final Ad ad) {
                retryListener.manager.dismissLoadingDialog();
                if (retryListener.manager.interstitialAd != null && retryListener.manager.interstitialAd.isAdLoaded() && !retryListener.manager.interstitialAd.isAdInvalidated()) {
                    retryListener.manager.interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(final Ad ad) {
            }

            @Override
            public void onLoggingImpression(final Ad ad) {
            }
        }
    }
    /**
     * Dismisses the loading dialog if it's currently shown.
     */
    public void dismissLoadingDialog() {
        // loadingDialog stays null until showInterstitialAd first runs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    /**
     * The interstitial now loading or showing. It is null before the first call and after a
     * dismissal, and the listener classes read and write it directly.
     */
    public InterstitialAd interstitialAd;

    /**
     * Each call creates and loads a new NativeAd with the nativeId string resource. The container
     * is only changed once the load ends, through NativeAdLoadListener.
     */
    public void loadNativeAd(Activity activity, LinearLayout nativeAdLayout) {
        NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.nativeId));
        NativeAdListener nativeAdListener = new NativeAdLoadListener(nativeAdLayout, activity,nativeAd);
        NativeAd.NativeLoadAdConfig nativeLoadAdConfig=nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build();
        nativeAd.loadAd(nativeLoadAdConfig);
    }

   /**
    * Static, so it holds only what it is given: the container, the activity used for rendering,
    * and the ad that is rendered.
    */
   private static final class NativeAdLoadListener implements NativeAdListener {
        private final LinearLayout layout;
        private final Activity activity;
        private final NativeAd nativeAd;

        NativeAdLoadListener(LinearLayout layout, Activity activity, NativeAd nativeAd) {
            this.layout = layout;
            this.activity = activity;
            this.nativeAd = nativeAd;
        }

        @Override
        public void onError(final Ad ad, final AdError adError) {
            // On failure the container is emptied and collapsed, so a reused row that showed an
            // earlier ad takes no space.
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
            Log.e("FaceBookAds", "loadBigNativeAd onError: "+adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(final Ad ad) {
            Log.e("FaceBookAds", "loadBigNativeAd onAdLoaded: ");
            // Renders with the SDK's default native template, using the ad held by this listener.
            View adView = NativeAdView.render(activity, nativeAd);

            layout.setVisibility(View.VISIBLE);
            // Old content is removed first, so a container reused for another row holds only the
            // newest ad.
            layout.removeAllViews();
            layout.addView(adView);
        }

        @Override
        public void onAdClicked(final Ad ad) {
        }

        @Override
        public void onLoggingImpression(final Ad ad) {
        }

        @Override
        public void onMediaDownloaded(final Ad ad) {
        }
    }

}

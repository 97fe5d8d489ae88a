/*
 * Starts the Audience Network SDK. initialize runs in every screen's onCreate and does nothing
 * once the SDK is up; initializeSplash runs at launch and logs the result.
 */
package util;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the Audience Network SDK before a screen asks for ads.
 */
public final class AdsSetup {

    private AdsSetup() {
    }

    /** Initialises the SDK unless it already is. */
    public static void initialize(Activity activity) {
        // The check keeps repeat calls from every screen from initialising the SDK again.
        if (!AudienceNetworkAds.isInitialized(activity)) {
            AudienceNetworkAds.initialize(activity);
        }
    }

    /** The first initialisation, at launch, logs the SDK's answer. */
    public static void initializeSplash(Activity activity) {
        // There is no isInitialized check here, so this path always asks the SDK to initialise.
        AudienceNetworkAds.buildInitSettings(activity)
                .withInitListener(new AudienceNetworkAds.InitListener() {
                    @Override
                    public void onInitialized(AudienceNetworkAds.InitResult result) {
                        Log.d("FaceBookAds", "initialized: " + result.isSuccess() + " " + result.getMessage());
                    }
                })
                .initialize();
    }
}

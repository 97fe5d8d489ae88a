/*
 * Shows the disclaimer screen. It applies the saved language before the layout is inflated, starts
 * the ad SDK, fills the native ad slot, wires the back image to close the screen and sets the
 * details text.
 */
package com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;

import app.ads.AdsManager;

import base.BaseActivity;

import listener.ClickListenerAction;

import util.AdsSetup;
import util.LocaleHelper;

/**
 * Shows the disclaimer text from resources with a native ad above it. The back image
 * is handled by ClickListenerAction with code 1.
 */
public class DisclaimerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because views read their strings from resources as
        // they are inflated.
        LocaleHelper.setLocale(this, LocaleHelper.getSavedLanguage(this));
        setContentView(R.layout.activity_disclaimer);
        AdsSetup.initialize(this);

        LinearLayout adView = findViewById(R.id.nativeLay);
        // What nativeLay holds or shows when the ad fails is up to AdsManager.
        AdsManager.getInstance().loadNativeAd(this, adView);

        findViewById(R.id.imgBack).setOnClickListener(new ClickListenerAction(this, 1));
        TextView tvDetails = findViewById(R.id.textDetails);
        tvDetails.setText(getString(R.string.disclaimer_details));
    }
}

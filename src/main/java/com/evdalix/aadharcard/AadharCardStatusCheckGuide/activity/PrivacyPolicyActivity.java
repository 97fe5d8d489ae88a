/*
 * Shows the privacy policy screen: after inflating its layout it sets up ads, applies the saved
 * language, loads a native ad into nativeLay, wires the back icon and fills the text view from the
 * privacy_policy_details string.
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

public class PrivacyPolicyActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        AdsSetup.initialize(this);
        LocaleHelper.setLocale(this, LocaleHelper.getSavedLanguage(this));

        LinearLayout adView = findViewById(R.id.nativeLay);
        AdsManager.getInstance().loadNativeAd(this, adView);

        // ClickListenerAction is given this activity and code 1; WebActivity uses the same class
        // with code 2 for its refresh button.
        findViewById(R.id.imgBack).setOnClickListener(new ClickListenerAction(this, 1));
        TextView tvDetails = findViewById(R.id.textDetails);
        tvDetails.setText(getString(R.string.privacy_policy_details));
    }
}

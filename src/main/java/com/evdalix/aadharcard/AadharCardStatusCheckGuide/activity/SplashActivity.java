/*
 * Shows the splash layout for 1500 ms, then starts EnterActivity and finishes itself so back does
 * not return to the splash. The delayed Runnable is posted on a Handler kept in a field so that
 * onDestroy can remove it.
 */
package com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;

import base.BaseActivity;

import util.AdsSetup;
import util.LocaleHelper;

public class SplashActivity extends BaseActivity {

    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdsSetup.initializeSplash(this);
        LocaleHelper.setLocale(this, LocaleHelper.getSavedLanguage(this));

        // Created in onCreate on the main thread, this Handler binds to the main looper, so the
        // Runnable later runs on the UI thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, EnterActivity.class));
                finish();
            }
        }, 1500);
    }

    @Override
    public void onDestroy() {
        // Leaving the splash within the delay cancels the pending start of EnterActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

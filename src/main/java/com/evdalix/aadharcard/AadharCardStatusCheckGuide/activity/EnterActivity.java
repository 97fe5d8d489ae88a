/*
 * Applies the saved language, inflates the entry layout, starts the ad SDK and makes the enter
 * button open MainActivity.
 */
package com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;

import base.BaseActivity;

import util.AdsSetup;
import util.LocaleHelper;

/**
 * The entry screen after the splash. Its one button opens the home screen.
 */
public class EnterActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView so that the layout inflates with the chosen language's
        // strings.
        LocaleHelper.setLocale(this, LocaleHelper.getSavedLanguage(this));
        setContentView(R.layout.activity_enter);
        AdsSetup.initialize(this);

        findViewById(R.id.btnEnter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EnterActivity.this, MainActivity.class));
            }
        });
    }
}

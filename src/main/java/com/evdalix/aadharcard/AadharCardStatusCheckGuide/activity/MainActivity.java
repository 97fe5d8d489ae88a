/*
 * Builds the home screen: a list of service entries shown in a RecyclerView through a native-ad
 * wrapper adapter, plus a side drawer and a language picker. onCreate fills the shared ServiceData
 * list, copies it into this activity's own list, wraps the ServiceAdapter in a NativeAdAdapter and
 * registers the activity as click listener for every button. Taps on list entries come back
 * through onServiceClick and open WebActivity or DisclaimerActivity. Taps on toolbar and drawer
 * buttons go through onClick, which first asks AdsManager for an interstitial and acts only when
 * that callback reports dismissal or failure. The static NativeAdAdapter.activity field is set in
 * onCreate and cleared in onDestroy.
 */
package com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;

import app.ads.AdsManager;
import app.ads.NativeAdAdapter;

import base.BaseActivity;

import listener.LanguageEnglishClick;
import listener.LanguageHindiClick;

import adapter.ServiceAdapter;

import model.ServiceItem;

import util.AdsSetup;
import util.LocaleHelper;
import util.ServiceData;

import helper.AppActions;

import java.util.ArrayList;

/**
 * Serves both as the list's ServiceClickListener and as the single View.OnClickListener for all
 * seven buttons wired at the end of onCreate.
 */
public class MainActivity extends BaseActivity implements ServiceAdapter.ServiceClickListener, View.OnClickListener {

    public RecyclerView itemList;
    public ImageView menuButton, languageButton;
    public DrawerLayout drawerLayout;
    public ImageView closeButton;
    public LinearLayout rateUsButton, privacyPolicyButton, disclaimerButton, shareAppButton;

    /**
     * Per-screen copy of the entries; the adapter is built on this list, not on the static
     * ServiceData list.
     */
    public ArrayList<ServiceItem> services = new ArrayList<>();
    public ServiceAdapter serviceAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdsSetup.initialize(this);
        LocaleHelper.setLocale(this, LocaleHelper.getSavedLanguage(this));

        itemList = findViewById(R.id.itemList);
        menuButton = findViewById(R.id.imgMenu);
        languageButton = findViewById(R.id.imgLanguage);
        drawerLayout = findViewById(R.id.drawerLayout);

        closeButton = findViewById(R.id.btnClose);
        privacyPolicyButton = findViewById(R.id.btnPrivacyPolicy);
        rateUsButton = findViewById(R.id.btnRateUs);
        shareAppButton = findViewById(R.id.btnShareApp);
        disclaimerButton = findViewById(R.id.btnDisclaimer);

        itemList.setLayoutManager(new LinearLayoutManager(this));
        itemList.setItemAnimator(new DefaultItemAnimator());
        // Declares that adapter changes never alter the RecyclerView's own size, which lets it
        // skip a full relayout on item updates.
        itemList.setHasFixedSize(true);

        // Fill the shared service list and copy it into this screen's list
        new ServiceData(this);
        // The ServiceData instance above is created only for its effect and then discarded; these
        // lines use the class's static services list and context.
        ArrayList<ServiceItem> serviceList = ServiceData.services;
        // Clearing first keeps the static list at exactly the thirteen entries added below, even
        // when onCreate runs again and the list still holds the previous ones.
        serviceList.clear();
        serviceList.add(new ServiceItem(R.drawable.download_aadhar_card,
                ServiceData.context.getResources().getString(R.string.download_aadhaar_card_title),
                ServiceData.context.getResources().getString(R.string.download_aadhar_card),
                "https://myaadhaar.uidai.gov.in/genricDownloadAadhaar"));
        serviceList.add(new ServiceItem(R.drawable.check_enrolment_update_status,
                ServiceData.context.getResources().getString(R.string.check_enrolment_update_status_title),
                ServiceData.context.getResources().getString(R.string.check_enrolment_and_update_status),
                "https://myaadhaar.uidai.gov.in/CheckAadhaarStatus"));
        serviceList.add(new ServiceItem(R.drawable.order_aadhar_pvc_card,
                ServiceData.context.getResources().getString(R.string.order_aadhar_pvc_card_title),
                ServiceData.context.getResources().getString(R.string.order_aadhar_pvc_card),
                "https://myaadhaar.uidai.gov.in/genricPVC"));
        serviceList.add(new ServiceItem(R.drawable.check_aadhar_pvc_card_order_status,
                ServiceData.context.getResources().getString(R.string.check_aadhar_pvc_card_order_status_title),
                ServiceData.context.getResources().getString(R.string.check_aadhar_pvc_card_order_status),
                "https://myaadhaar.uidai.gov.in/checkStatus"));
        serviceList.add(new ServiceItem(R.drawable.locate_enrolment_center,
                ServiceData.context.getResources().getString(R.string.locate_enrolment_center_title),
                ServiceData.context.getResources().getString(R.string.locate_enrolment_center),
                "https://appointments.uidai.gov.in/(X(1)S(ohbp2455lhgj4v2b53oehq45))/easearch.aspx?AspxAutoDetectCookieSupport=1"));
        serviceList.add(new ServiceItem(R.drawable.verify_email_mobile,
                ServiceData.context.getResources().getString(R.string.verify_email_mobile_title),
                ServiceData.context.getResources().getString(R.string.verify_email_mobile),
                "https://myaadhaar.uidai.gov.in/verify-email-mobile"));
        serviceList.add(new ServiceItem(R.drawable.verify_aadhar,
                ServiceData.context.getResources().getString(R.string.verify_aadhaar_title),
                ServiceData.context.getResources().getString(R.string.verify_aadhar),
                "https://myaadhaar.uidai.gov.in/verifyAadhaar"));
        serviceList.add(new ServiceItem(R.drawable.vid_generator,
                ServiceData.context.getResources().getString(R.string.vid_generator_title),
                ServiceData.context.getResources().getString(R.string.vid_generator),
                "https://myaadhaar.uidai.gov.in/genericGenerateOrRetriveVID"));
        serviceList.add(new ServiceItem(R.drawable.retrieve_eid_aadhaar_number,
                ServiceData.context.getResources().getString(R.string.retrieve_eid_aadhaar_number_title),
                ServiceData.context.getResources().getString(R.string.retrieve_eid_aadhaar_number),
                "https://myaadhaar.uidai.gov.in/retrieve-eid-uid"));
        serviceList.add(new ServiceItem(R.drawable.lock_unlock_biometrics,
                ServiceData.context.getResources().getString(R.string.lock_unlock_biometrics_title),
                ServiceData.context.getResources().getString(R.string.lock_unlock_biometrics),
                "https://resident.uidai.gov.in/aadhaar-lockunlock"));
        serviceList.add(new ServiceItem(R.drawable.link_aadhaar,
                ServiceData.context.getResources().getString(R.string.link_aadhaar_title),
                ServiceData.context.getResources().getString(R.string.link_aadhaar),
                "https://eportal.incometax.gov.in/iec/foservices/#/pre-login/bl-link-aadhaar"));
        serviceList.add(new ServiceItem(R.drawable.link_aadhaar_status,
                ServiceData.context.getResources().getString(R.string.link_aadhaar_status_title),
                ServiceData.context.getResources().getString(R.string.link_aadhaar_status),
                "https://eportal.incometax.gov.in/iec/foservices/#/pre-login/link-aadhaar-status"));
        // This is the only entry built with a null link; onServiceClick uses that null to open
        // DisclaimerActivity instead of WebActivity.
        serviceList.add(new ServiceItem(R.drawable.ic_disclaimer,
                ServiceData.context.getResources().getString(R.string.disclaimer_title),
                ServiceData.context.getResources().getString(R.string.disclaimer), null));
        // Copies the element references, so a later clear of the static list in another onCreate
        // does not empty this screen's list.
        services.addAll(serviceList);
        // This activity implements ServiceAdapter.ServiceClickListener and is handed to the
        // adapter along with the list.
        serviceAdapter = new ServiceAdapter(services, MainActivity.this);

        String adUnitId = getString(R.string.nativeId);
        // A static field now holds this activity until it is destroyed, and whichever activity sets
        // it last replaces the previous one.
        NativeAdAdapter.activity = this; // Set your activity context
        NativeAdAdapter.AdConfig config = new NativeAdAdapter.AdConfig();
        config.tag = adUnitId;
        config.delegate = serviceAdapter;
        config.adInterval = 3;
        config.layoutRes = R.layout.all_in_one_ads_lay; // Your ad layout resource
        config.enabled = true;
        // The interval actually used comes from the nativeRange integer resource, so it can vary
        // by resource configuration without code changes.
        config.adInterval = getResources().getInteger(R.integer.nativeRange);
        NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(config);
        // The RecyclerView gets the wrapper, not serviceAdapter; serviceAdapter is reached only as
        // config.delegate.
        itemList.setAdapter(nativeAdAdapter);
        serviceAdapter.refresh();

        // Every button shares this activity as its listener; onClick tells them apart by view id.
        menuButton.setOnClickListener(this);
        languageButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        privacyPolicyButton.setOnClickListener(this);
        rateUsButton.setOnClickListener(this);
        shareAppButton.setOnClickListener(this);
        disclaimerButton.setOnClickListener(this);

    }

    /**
     * Opens the entry's link in WebActivity, or DisclaimerActivity for the entry without a link.
     */
    @Override
    public void onServiceClick(ServiceItem item) {
        if (item.link == null) {
            startActivity(new Intent(this, DisclaimerActivity.class));
            return;
        }
        Intent intent = new Intent(this, WebActivity.class);
        // WebActivity reads these extras by the keys uri and title; if uri is missing there, it
        // becomes an empty string and no page is loaded.
        intent.putExtra("uri", item.link);
        intent.putExtra("title", item.title);
        startActivity(intent);
    }

    /**
     * Builds a new dialog on every call, so each opening reflects the language saved at that
     * moment.
     */
    public static void showLanguageDialog(MainActivity context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the language_dialog layout's own background show
        // instead of the default dialog window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.language_dialog);

        LinearLayout btnEnglish = dialog.findViewById(R.id.btnEnglish);
        LinearLayout btnHindi = dialog.findViewById(R.id.btnHindi);
        ImageView rbEnglish = dialog.findViewById(R.id.imgEnglish);
        ImageView rbHindi = dialog.findViewById(R.id.imgHindi);

        String currentLanguage = LocaleHelper.getSavedLanguage(context);
        // Only the saved value en marks English; any other saved value marks Hindi.
        if (currentLanguage.equals("en")){
            rbEnglish.setImageResource(R.drawable.ic_button_checked);
        }else {rbHindi.setImageResource(R.drawable.ic_button_checked);}

        // Each option gets its own listener, built with the activity and this dialog.
        btnEnglish.setOnClickListener(new LanguageEnglishClick(context, dialog));
        btnHindi.setOnClickListener(new LanguageHindiClick(context, dialog));

        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Compares against this so that, if another activity has already taken the static field,
        // its value is left in place.
        if (NativeAdAdapter.activity == this) {
            NativeAdAdapter.activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed and the activity stays open; super handles back only when the
        // drawer is closed.
        if(drawerLayout.isOpen()){
            drawerLayout.close();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Every button action waits on the interstitial: it runs only inside onDismissed or
        // onFailed, so a tap takes effect only after AdsManager calls one of them.
        AdsManager.getInstance().showInterstitialAd(this, new AdsManager.InterstitialCallback() {
            @Override
            public void onDismissed() {
                // v is the tapped view captured from onClick; its id picks the action.
                switch (v.getId()){
                    case R.id.imgMenu:
                        // The menu button toggles the drawer, while btnClose below only closes it.
                        if (drawerLayout.isOpen()){
                            drawerLayout.close();
                        }else {
                            drawerLayout.open();
                        }
                        break;

                    case R.id.imgLanguage:
                        showLanguageDialog(MainActivity.this);
                        break;

                    case R.id.btnClose:
                        drawerLayout.close();
                        break;

                    case R.id.btnPrivacyPolicy:
                        startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
                        break;

                    case R.id.btnRateUs:
                        AppActions.rateApp(MainActivity.this);
                        break;

                    case R.id.btnShareApp:
                        AppActions.shareApp(MainActivity.this);
                        break;

                    case R.id.btnDisclaimer:
                        startActivity(new Intent(MainActivity.this, DisclaimerActivity.class));
                        break;
                }
            }

            @Override
            public void onFailed() {
                // Runs the same actions as onDismissed, so a failed ad still lets the tap take
                // effect; any change to one switch must be made in the other too.
                switch (v.getId()){
                    case R.id.imgMenu:
                        if (drawerLayout.isOpen()){
                            drawerLayout.close();
                        }else {
                            drawerLayout.open();
                        }
                        break;

                    case R.id.imgLanguage:
                        showLanguageDialog(MainActivity.this);
                        break;

                    case R.id.btnClose:
                        drawerLayout.close();
                        break;

                    case R.id.btnPrivacyPolicy:
                        startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
                        break;

                    case R.id.btnRateUs:
                        AppActions.rateApp(MainActivity.this);
                        break;

                    case R.id.btnShareApp:
                        AppActions.shareApp(MainActivity.this);
                        break;

                    case R.id.btnDisclaimer:
                        startActivity(new Intent(MainActivity.this, DisclaimerActivity.class));
                        break;
                }
            }
        });
    }
}

/*
 * Displays one web page in a WebView with a title bar, a banner ad and a loading indicator.
 * onCreate reads the uri and title extras, loads the banner and wires back and refresh, and only
 * for a non-empty uri clears cache and history, loads it and configures settings and clients.
 * WebProgressClient writes load percentage into the progress bar and text, while WebPageClient
 * hides the WebView and shows the progress container when a page starts, then reverses that when
 * it finishes. Back first steps through WebView history before leaving the activity.
 */
package com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;

import app.ads.AdsManager;

import base.BaseActivity;

import listener.ClickListenerAction;
import listener.WebBackClickListener;

import util.AdsSetup;

public class WebActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public ImageView backButton, refreshButton;
    public WebView webView;
    public TextView titleText, progressText;
    public ProgressBar progressBar;
    public LinearLayout progressContainer;

    public  String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        AdsSetup.initialize(this);

        webView = findViewById(R.id.web_view);
        progressContainer = findViewById(R.id.progress_container);
        progressText = findViewById(R.id.progress_text);
        progressBar = findViewById(R.id.progress_bar);
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        refreshButton = findViewById(R.id.iv_refresh);

        if (getIntent() != null) {
            // A missing uri becomes an empty string, which skips loading below; a missing title
            // falls back to Web.
            url = getIntent().hasExtra("uri") ? getIntent().getStringExtra("uri") : "";
            String title = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "Web";
            titleText.setText(title);
        }

        LinearLayout adView = findViewById(R.id.ad_view);
        AdsManager.getInstance().loadBannerAd(this, adView);

        backButton.setOnClickListener(new WebBackClickListener(this, 2));
        refreshButton.setOnClickListener(new ClickListenerAction(this, 2));

        // With no url, no settings are changed and neither client is attached, so progress updates
        // and page start and finish handling never run.
        if (url != null && !url.isEmpty()) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.loadUrl(url);
            WebSettings webSettings = webView.getSettings();
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);
            webView.setWebChromeClient(new WebProgressClient());
            webView.setWebViewClient(new WebPageClient());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public final class WebProgressClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressBar.setProgress(newProgress);
            // For newProgress 40 the text reads Loading... 40%.
            progressText.setText("Loading... " + newProgress + "%");
        }
    }

    public final class WebPageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap){
            super.onPageStarted(webView, url, bitmap);
            // The parameter named webView shadows the activity field, hence WebActivity.this; both
            // refer to the one WebView this client is attached to.
            WebActivity.this.webView.setVisibility(View.GONE);
            progressContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Each finished page clears the cache again, as onCreate did before the first load.
            WebActivity.this.webView.clearCache(true);
            WebActivity.this.webView.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.GONE);
        }


    }
}

/*
 * Hosts one web page under an ad banner and keeps browsing inside this activity. onCreate first
 * sets up the banner: a listener that logs each ad event, then an ad request. It then configures
 * the WebView with zoom, scroll bars, JavaScript and a cache-first mode, and loads a fixed
 * starting page. Links go through the inner client, which either reloads them in the same view or
 * opens links ending in "blank" in another app. The client also keeps prDialog, a loading dialog,
 * up from page start until the page finishes. Back navigates the page history until none is left,
 * then finishes the activity.
 */
package com.teldavel.king;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Sc_wv_one extends AppCompatActivity {

    private WebView webView;
    ProgressDialog prDialog;
    private AdView adBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wv_one);

        adBanner = findViewById(R.id.adView);
        // Logging happens first in each callback, and the base method is still called, so default
        // listener behaviour is kept.
        adBanner.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Log.d("Admob BANNER", "Status: Banner onAdClosed");
                super.onAdClosed();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("Admob BANNER", "Status: Banner onAdFailedToLoad " + errorCode);
                super.onAdFailedToLoad(errorCode);
            }
            @Override
            public void onAdOpened() {
                Log.d("Admob BANNER", "Status: Banner onAdOpened");
                super.onAdOpened();
            }
            @Override
            public void onAdLeftApplication() {
                Log.d("Admob BANNER", "Status: Banner onAdLeftApplication");
                super.onAdLeftApplication();
            }
        });

        // The request carries no custom options; results arrive through the listener set above.
        adBanner.loadAd(new AdRequest.Builder().build());

        webView = findViewById(R.id.webView);
        // Routes every link through shouldOverrideUrlLoading and the page-load callbacks of the
        // inner class.
        webView.setWebViewClient(new myWebClientView());
        webView.setClickable(false);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);

        // With this mode a cached page, even a stale one, wins over the network, which is used
        // only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.loadUrl("http://content.example/ludostarking/asp_1/index.html");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
                // Only the down action is acted on; other actions of the back key and all other
                // keys reach the default handling.
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    if(webView.canGoBack()){
                        webView.goBack();
                    }else{
                        finish();
                    }
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class myWebClientView extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The three schemes are handled by the code below and return true, so the WebView does
            // not load them on its own; a null url or any other scheme returns false and the
            // WebView decides.
            if (url != null && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:///"))) {
                String lastSegment = url.substring(url.lastIndexOf("/")+1  );
                if (lastSegment.equals("blank")) {
                    try {
                        lastSegment = "/" + lastSegment;
                        String outsideUrl = url.replace(lastSegment, "");
                        Intent openIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(outsideUrl));
                        startActivity(openIntent);
                    } catch (ActivityNotFoundException ex) {
                    }
                } else {
                    // This reload in the same WebView is what keeps normal links inside the app.
                    webView.loadUrl(url);
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Closing the old dialog first means a redirect that starts before the last page
            // finished still leaves only one dialog showing.
            if(prDialog != null){
                prDialog.dismiss();
            }
            prDialog = new ProgressDialog(Sc_wv_one.this);
            prDialog.setMessage("Loading ...");
            prDialog.show();
        }
        //callback method is called when page finishes Loading
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //checking if prDialog  is not null and than dismiss it
            if(prDialog != null){
                // The reference is kept after dismiss, so the next page start dismisses this
                // dialog once more before it creates a fresh one.
                prDialog.dismiss();
            }
        }
    }
}

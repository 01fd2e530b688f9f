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

public class Sc_wv_six extends AppCompatActivity {

    private WebView towebView;
    ProgressDialog prDialog;
    private AdView adBanns;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wv_six);
        adBanns = findViewById(R.id.adView6);
        adBanns.setAdListener(new AdListener(){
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

        adBanns.loadAd(new AdRequest.Builder().build());

        towebView = findViewById(R.id.webView6);
        towebView.setWebViewClient(new myWebClientView());
        towebView.setClickable(false);

        towebView.setHorizontalScrollBarEnabled(true);
        towebView.setVerticalScrollBarEnabled(true);
        towebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        towebView.getSettings().setSupportZoom(true);
        towebView.getSettings().setBuiltInZoomControls(true);
        towebView.getSettings().setJavaScriptEnabled(true);

        towebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        towebView.loadUrl("http://content.example/ludostarking/asp_6/index.html");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    if(towebView.canGoBack()){
                        towebView.goBack();
                    }else{
                        finish();
                    }
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class myWebClientView extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:///"))) {
                String xurl = url.substring(url.lastIndexOf("/")+1  );
                if (xurl.equals("blank")) {
                    try {
                        xurl = "/" + xurl;
                        String zurl = url.replace(xurl, "");
                        Intent goopen = new Intent(Intent.ACTION_VIEW, Uri.parse(zurl));
                        startActivity(goopen);
                    } catch (ActivityNotFoundException ex) {
                    }
                } else {
                    towebView.loadUrl(url);
                }
                return true;
            } else {
                return false;
            }
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if(prDialog != null){
                prDialog.dismiss();
            }
            prDialog = new ProgressDialog(Sc_wv_six.this);
            prDialog.setMessage("Loading ...");
            prDialog.show();
        }
        //callback method is called when page finishes Loading
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //checking if prDialog  is not null and than dismiss it
            if(prDialog != null){
                prDialog.dismiss();
            }
        }
    }
}

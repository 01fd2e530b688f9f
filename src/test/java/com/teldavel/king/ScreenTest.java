/*
 * Runs the same cases against each of the five web view screens, each row giving the activity
 * class, its web view id and the page it should load. Before every case the activity is built and
 * its web view and registered client are looked up. The cases then drive that client directly and
 * read back what the shadows recorded: loaded URLs, started intents, dialogs, log lines and
 * back-history calls.
 */
package com.teldavel.king;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProgressDialog;

/** Each screen carries its own copy of the code, so every case runs on all five. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenTest {

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        String pages = "http://content.example/ludostarking/";
        return Arrays.asList(new Object[][] {
                {Sc_wv_one.class, R.id.webView, pages + "asp_1/index.html"},
                {Sc_wv_four.class, R.id.webView4, pages + "asp_4/index.html"},
                {Sc_wv_five.class, R.id.webView5, pages + "asp_5/index.html"},
                {Sc_wv_six.class, R.id.webView6, pages + "asp_6/index.html"},
                {Sc_wv_seven.class, R.id.webView7,
                        "https://play.google.com/store/apps/details?id=com.teldavel.king"},
        });
    }

    private final Class<? extends Activity> screen;
    private final int webViewId;
    private final String page;
    private Activity activity;
    private WebView webView;
    private WebViewClient client;

    public ScreenTest(Class<? extends Activity> screen, int webViewId, String page) {
        this.screen = screen;
        this.webViewId = webViewId;
        this.page = page;
    }

    @Before
    public void open() {
        // setup runs create through resume, so onCreate has already loaded the page and set the
        // client before these lookups.
        activity = Robolectric.buildActivity(screen).setup().get();
        webView = activity.findViewById(webViewId);
        client = shadowOf(webView).getWebViewClient();
    }

    @Test
    public void showsItsPageAndAsksForAnAd() {
        // Also checks the web settings: JavaScript on and cache preferred over network.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, webView.getSettings().getCacheMode());
        // The banner listener should log a failed load with error code 2, the network error the
        // banner reports on every load, as its first message under that tag.
        assertEquals("Status: Banner onAdFailedToLoad 2",
                ShadowLog.getLogsForTag("Admob BANNER").get(0).msg);
    }

    @Test
    public void linksStayInsideOrOpenOutside() {
        String next = "https://content.example/next.html";
        // An ordinary link is loaded in the same web view and reported as handled.
        assertTrue(client.shouldOverrideUrlLoading(webView, next));
        assertEquals(next, shadowOf(webView).getLastLoadedUrl());
        // A mailto link returns false and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(webView, "mailto:king@content.example"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A URL ending in /blank opens outside: the intent carries it with that suffix removed,
        // and the web view keeps its last page.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://content.example/out/blank"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://content.example/out", opened.getDataString());
        assertEquals(next, shadowOf(webView).getLastLoadedUrl());

        // With activity resolution checked, a view intent nothing handles fails to start; the
        // client must still return true rather than throw.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://content.example/out/blank"));
    }

    @Test
    public void loadingDialogShowsWhileThePageLoads() {
        client.onPageStarted(webView, page, null);
        ProgressDialog dialog = (ProgressDialog) ShadowProgressDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading ...", shadowOf(dialog).getMessage().toString());
        client.onPageFinished(webView, page);
        assertFalse(dialog.isShowing());

        // Two starts before one finish, as on a redirect: the single finish must leave neither
        // dialog showing.
        client.onPageStarted(webView, page, null);
        ProgressDialog redirected = (ProgressDialog) ShadowProgressDialog.getLatestDialog();
        client.onPageStarted(webView, page, null);
        client.onPageFinished(webView, page);
        assertFalse(redirected.isShowing());
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backKeyGoesBackThenCloses() {
        // With two history entries the first back press calls goBack and keeps the activity; the
        // second, with one entry left, finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(webView).pushEntryToHistory(page);
        shadowOf(webView).pushEntryToHistory("https://content.example/next.html");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
    }
}

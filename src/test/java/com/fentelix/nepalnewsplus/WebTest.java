/*
 * Tests the web viewer activity. Started with a URL under the "nameURL" extra, it loads that page
 * with JavaScript on, shows its progress bar while a followed link loads and hides it once a page
 * finishes. Back presses step through the WebView history before finishing the activity. Started
 * with no extras, it loads nothing.
 */
package com.fentelix.nepalnewsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void loadsTheGivenPageFollowsLinksInPlaceAndWalksBackThroughThem() {
        String page = "https://www.bbc.com/nepali";
        String link = "https://www.bbc.com/nepali/news";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), web.class).putExtra("nameURL", page);
        web viewer = Robolectric.buildActivity(web.class, intent).setup().get();
        WebView webView = viewer.findViewById(R.id.myweb);
        ProgressBar progressBar = viewer.findViewById(R.id.progressBar);
        ShadowWebView shadowWebView = shadowOf(webView);
        assertEquals(page, shadowWebView.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // The WebView calls its client as pages load; the stand-in leaves that to the test.
        WebViewClient client = shadowWebView.getWebViewClient();
        // History entries are pushed by hand so that going back later has an earlier page to
        // return to.
        shadowWebView.pushEntryToHistory(page);
        client.onPageFinished(webView, page);
        assertEquals(View.GONE, progressBar.getVisibility());

        // true means the client handled the link itself, here by loading it into the same WebView
        // and showing the progress bar.
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        assertEquals(link, shadowWebView.getLastLoadedUrl());
        shadowWebView.pushEntryToHistory(link);

        // With two history entries, the first back goes back one page and keeps the activity; the
        // shadow then sits at the first entry, so the second back finds nothing to go back to and
        // finishes instead, leaving the goBack count at 1.
        viewer.onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertFalse(viewer.isFinishing());
        viewer.onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void startedWithoutExtrasLoadsNothing() {
        // No intent is given, so there is no URL extra and no page is ever loaded.
        web viewer = Robolectric.buildActivity(web.class).setup().get();
        assertNull(shadowOf((WebView) viewer.findViewById(R.id.myweb)).getLastLoadedUrl());
    }
}

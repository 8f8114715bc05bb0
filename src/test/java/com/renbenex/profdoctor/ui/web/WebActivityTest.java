/*
 * Launches WebActivity with url and title extras and checks that the title bar's centre text is
 * the title extra. It also checks that Robolectric's shadow reports the url extra as the WebView's
 * last loaded url, and that this url starts with the prefix returned by
 * StubServer.ensureStarted(). A tap on the title bar's left text then finishes the screen.
 */
package com.renbenex.profdoctor.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.R;
import com.welmenix.common.contrants.AppConfig;
import com.welmenix.common.widget.CommonTitleBar;

import org.junit.Test;

import server.StubServer;

/** The web screen shows the title extra and loads the url extra from the backend. */
public class WebActivityTest extends AppTest {

    @Test
    public void showsTitleLoadsThePageAndCloses() throws Exception {
        Intent intent = new Intent(app(), WebActivity.class)
                .putExtra("url", AppConfig.pri_url).putExtra("title", "隐私政策");
        WebActivity web = launch(WebActivity.class, intent);

        CommonTitleBar titleBar = web.findViewById(R.id.titlebar);
        assertEquals("隐私政策", titleBar.getCenterTextView().getText().toString());
        // The WebView is not found by id; it is taken as child 0 of rootView, so any view placed
        // ahead of it in that container breaks this cast.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(R.id.rootView)).getChildAt(0);
        assertEquals(AppConfig.pri_url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(AppConfig.pri_url.startsWith(StubServer.ensureStarted()));

        titleBar.getLeftTextView().performClick();
        assertTrue(web.isFinishing());
    }
}

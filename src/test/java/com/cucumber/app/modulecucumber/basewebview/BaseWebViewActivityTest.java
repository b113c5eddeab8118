package com.cucumber.app.modulecucumber.basewebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.basewebview.library.BaseWebView;
import com.ludokingsproject.cupofkings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {
    @Test
    public void loadsTheBuiltStartUrlWithTheConfiguredViewPort() {
        String config = ("{'payActivityConfig':{'type':'basewebview','baseWebViewConfig':{'useWideViewPort':true}},"
                + "'startUrl':{'defaultUrl':{'url':'https://example.org/start','parameters':[{'key':'t','value':'{payActivityType}'},"
                + "{'key':'c','value':'{countryCode}'}]}},'backButtonConfig':{'functional':'navigate'}}").replace('\'', '"');
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class).putExtra("config", config)
                        .putExtra("installInfo", "{\"info\":{},\"method\":\"appsflyer\",\"status\":\"Organic\"}")
                        .putExtra("messagingToken", "token").putExtra("advertisingId", "ad").putExtra("countryCode", "DE")).setup().get();
        WebView web = ((BaseWebView) activity.findViewById(R.id.baseWebView)).webView;
        Uri uri = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("example.org", uri.getHost());
        assertEquals("basewebview", uri.getQueryParameter("t"));
        assertEquals("DE", uri.getQueryParameter("c"));
        assertTrue(web.getSettings().getUseWideViewPort());
    }
}

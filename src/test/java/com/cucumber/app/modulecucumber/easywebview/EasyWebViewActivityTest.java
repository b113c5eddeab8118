package com.cucumber.app.modulecucumber.easywebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import app.storage.KeyValueStore;
import com.cucumber.app.datacucumber.database.log.Log;
import com.easywebview.library.EasyWebView;
import com.google.firebase.database.FirebaseDatabase;
import com.platform.app.di.application.AppComponentImpl;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.provider.webview.EasyWebViewProvider;
import web.view.easy.ActionRegistry;

@RunWith(RobolectricTestRunner.class)
public class EasyWebViewActivityTest {
    public static final String START = "https://e.org/s?c=de";

    /** Opens the screen with the extras the start sends; config holds the fields besides the screen's. */
    public static ActivityController<EasyWebViewActivity> open(String config) {
        String json = ("{'payActivityConfig':{'type':'easywebview','easyWebViewConfig':{'useWideViewPort':true}},"
                + "'startUrl':{'defaultUrl':{'url':'https://e.org/s','parameters':[{'key':'c','value':'{countryCode}'}]}},"
                + "'backButtonConfig':{'functional':'navigate'}," + config + "}").replace('\'', '"');
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyWebViewActivity.class).putExtra("config", json)
                .putExtra("installInfo", "{}").putExtra("countryCode", "de");
        ActivityController<EasyWebViewActivity> c = Robolectric.buildActivity(EasyWebViewActivity.class, intent).setup();
        idle();
        return c;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String loaded(EasyWebView wv) {
        return shadowOf(wv.webView).getLastLoadedUrl();
    }

    public static String lastScript(EasyWebView wv) {
        return shadowOf(wv.webView).getLastEvaluatedJavascript();
    }

    /** Document start (commit) and document ready, as the WebView and the page report them. */
    public static void ready(EasyWebView wv, String url) {
        wv.webViewClient.onPageCommitVisible(wv.webView, url);
        idle();
        wv.documentReadyActions.call();
        wv.scriptReadyActions.call();
        idle();
    }

    /** A whole page load: start, document start and ready, finish. */
    public static void page(EasyWebView wv, String url) {
        wv.webView.loadUrl(url);
        wv.webViewClient.onPageStarted(wv.webView, url, null);
        ready(wv, url);
        wv.webViewClient.onPageFinished(wv.webView, url);
        idle();
    }

    public static List<String> logs() {
        List<String> out = new ArrayList<>();
        Object all = FirebaseDatabase.getInstance().getReference().child("logs").getValue();
        if (all != null) for (Object log : ((Map<?, ?>) all).values()) out.add(((Log) log).data.message);
        return out;
    }

    public static KeyValueStore store() {
        return ((AppComponentImpl.EasyWebViewComponentImpl) ((EasyWebViewProvider) RuntimeEnvironment.getApplication())
                .provideEasyWebViewComponent()).appComponent.getKeyValueStore();
    }

    @Test
    public void startUrlHistoryCacheClearTriggerAndBack() {
        String config = "'historyConfig':{'cache':true,'clearHistoryTriggers':['clear']}";
        EasyWebView wv = open(config).get().easyWebView;
        assertEquals(START, loaded(wv));
        for (String url : new String[]{"https://e.org/a", "https://e.org/b", "https://e.org/c"})
            shadowOf(wv.webView).pushEntryToHistory(url);
        page(wv, "https://e.org/c");
        // The next run restores the stored history and goes back through it.
        EasyWebViewActivity activity = open(config).get();
        wv = activity.easyWebView;
        assertEquals("https://e.org/c", loaded(wv));
        activity.onBackPressed();
        assertEquals("https://e.org/b", loaded(wv));
        page(wv, "https://e.org/clear");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void triggersKeyboardAndLoggingReachTheScreen() {
        FirebaseDatabase.getInstance().getReference().child("logs").setValue(null);
        ActivityController<EasyWebViewActivity> c = open("'keyboardConfig':{'defaultKeyboard':'keyboardResizeContent'},"
                + "'webViewTriggers':{'subAddresses':[{'subAddress':'go','redirectName':'r','openWhitepageStatus':true,'openKeyboardStatus':true}]},"
                + "'redirects':[{'name':'r','superUrl':{'defaultUrl':{'url':'https://e.org/r'}}}],"
                + "'applicationTriggers':{'onPause':{'callbackName':'p'},'onClose':{'callbackName':'q'}},"
                + "'callbacks':[{'name':'p','eventName':'paused'},{'name':'q','eventName':'closed'}],'events':[{'name':'paused'},{'name':'closed'}]");
        EasyWebViewActivity activity = c.get();
        EasyWebView wv = activity.easyWebView;
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
        assertTrue(logs().contains("log: EasyWebViewView.onCreate"));
        wv.webView.loadUrl("https://e.org/go");
        wv.webViewClient.onPageStarted(wv.webView, "https://e.org/go", null);
        idle();
        assertTrue(logs().contains("url: https://e.org/go"));
        assertEquals("https://e.org/r", loaded(wv));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getBooleanExtra("whitepage", false));
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        wv.webViewClient.onPageFinished(wv.webView, "https://e.org/r");
        assertTrue(logs().contains("title: " + wv.webView.getTitle()));
        c.pause();
        assertTrue(logs().contains("event: paused"));
        activity.onBackPressed();
        assertTrue(logs().contains("event: closed"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressBarFollowsProgressAndOverlayCoversModifiedPagesForTheDelay() {
        EasyWebView wv = open("'progressBarConfig':{'forWebSiteWithProgress':{}}").get().easyWebView;
        wv.chromeClient.onProgressChanged(wv.webView, 30);
        assertEquals(View.VISIBLE, wv.progressBar.getVisibility());
        assertEquals(30, wv.progressBar.getProgress());
        wv.chromeClient.onProgressChanged(wv.webView, 100);
        assertEquals(View.GONE, wv.progressBar.getVisibility());

        wv = open("'progressBarConfig':{'forModification':{'delay':500}}").get().easyWebView;
        wv.webViewClient.onPageStarted(wv.webView, START, null);
        assertEquals(1f, wv.overlay.getAlpha(), 0);
        wv.chromeClient.onProgressChanged(wv.webView, 100);
        ready(wv, START);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(1f, wv.overlay.getAlpha(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(0f, wv.overlay.getAlpha(), 0);
    }

    @Test
    public void modifierScriptRunsOnceTheDocumentIsReadyAndIsLogged() {
        EasyWebView wv = open("'modifiers':[{'address':'e.org/m','script':'mod()'}]").get().easyWebView;
        wv.webViewClient.onPageCommitVisible(wv.webView, "https://e.org/m1");
        idle();
        assertNotEquals("mod()", lastScript(wv));
        wv.documentReadyActions.call();
        idle();
        assertEquals("mod()", lastScript(wv));
        shadowOf(wv.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertTrue(logs().contains("modification: e.org/m"));
    }

    @Test
    public void focusScriptRunsOnAPageHoldingTheSelector() {
        EasyWebView wv = open("'focuses':[{'selector':'#in'},{'selector':'#b'}]").get().easyWebView;
        assertEquals("true", store().get("focuses", String.class));
        page(wv, START);
        assertEquals("if (document.querySelector('#b')) easyWebViewSelector1.call();", lastScript(wv));
        ((ActionRegistry) shadowOf(wv.webView).getJavascriptInterface("easyWebViewSelector0")).call();
        idle();
        assertTrue(lastScript(wv).contains("$('#in').focus();"));
        open("'focuses':null");
        assertEquals("false", store().get("focuses", String.class));
    }

    public static String buttons(HttpServer server, String path) {
        return "'fButtonCloaca':{'defaultUrl':{'url':'http://127.0.0.1:" + server.getAddress().getPort() + path + "'}},"
                + "'fButtons':[{'pages':['e.org/s'],'text':'Pay','url':'https://e.org/pay'}]";
    }

    /** Idles until the screen loads its first page, which it does once the cloaca check answered. */
    public static EasyWebView shown(EasyWebView wv) throws InterruptedException {
        for (int i = 0; i < 250 && loaded(wv) == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(START, loaded(wv));
        return wv;
    }

    @Test
    public void floatingButtonsShowOnTheirPagesOnceSetUp() throws Exception {
        // A cloaca that answers "true" only when let.
        CountDownLatch let = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                let.await();
            } catch (InterruptedException ignored) {
            }
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("true".getBytes());
            exchange.close();
        });
        server.start();
        try {
            EasyWebView wv = open(buttons(server, "/")).get().easyWebView;
            assertNull(loaded(wv));
            let.countDown();
            shown(wv);
            assertEquals(View.INVISIBLE, wv.pageFrame.getVisibility());
            page(wv, START);
            assertEquals(View.VISIBLE, wv.pageFrame.getVisibility());
            assertEquals(1, wv.buttonsLayout.getChildCount());
            Button button = (Button) wv.buttonsLayout.getChildAt(0);
            assertEquals("Pay", button.getText().toString());
            button.performClick();
            assertEquals("https://e.org/pay", loaded(wv));
            page(wv, "https://e.org/pay");
            assertEquals(0, wv.buttonsLayout.getChildCount());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void backUsesTheWebViewsHistoryFirstThenClearsItBehindARestoredPage() {
        store().put("WEB_VIEW_LAST_URLS", new String[]{"https://e.org/a", "https://e.org/b"});
        EasyWebViewActivity activity = open("'historyConfig':{'cache':true}").get();
        EasyWebView wv = activity.easyWebView;
        for (String url : new String[]{"https://e.org/b", "https://e.org/x", "https://e.org/y"})
            shadowOf(wv.webView).pushEntryToHistory(url);
        activity.onBackPressed();
        // The restored stack, then the WebView's list up to the current page.
        assertArrayEquals(new String[]{"https://e.org/a", "https://e.org/b", "https://e.org/x"}, activity.getLastUrls());
        activity.onBackPressed();
        activity.onBackPressed();
        assertEquals("https://e.org/a", loaded(wv));
        assertFalse(shadowOf(wv.webView).wasClearHistoryCalled());
        wv.webViewClient.onPageFinished(wv.webView, "https://e.org/a");
        assertTrue(shadowOf(wv.webView).wasClearHistoryCalled());
    }
}

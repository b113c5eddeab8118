/*
 * Exercises two EasyWebView rules by calling its WebView client and chrome client callbacks
 * directly rather than loading real pages. First, the overlay keeps full opacity while progress is
 * below 100. Second, the listeners meant for one page remove themselves after firing.
 */
package web.view.easy;

import static com.cucumber.app.modulecucumber.easywebview.EasyWebViewActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.easywebview.library.EasyWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EasyWebViewRulesTest {
    @Test
    public void overlayStaysWhileTheProgressIsBelow100() {
        // A delay of 0 makes any overlay fade due at once, so an alpha still at 1 after 10 ms of
        // looper time shows that progress 99 is what holds it.
        EasyWebView wv = open("'progressBarConfig':{'forModification':{'delay':0}}").get().easyWebView;
        wv.webViewClient.onPageStarted(wv.webView, START, null);
        wv.chromeClient.onProgressChanged(wv.webView, 99);
        ready(wv, START);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(1f, wv.overlay.getAlpha(), 0);
    }

    @Test
    public void oneShotPageListenersRemoveThemselves() {
        EasyWebView wv = open("'focuses':null").get().easyWebView;
        page(wv, START);
        // Once the first page finishes, firstPageFinishedListener is no longer registered.
        assertFalse(wv.webViewClient.onPageFinishedListeners.contains(wv.firstPageFinishedListener));
        // Counts are taken after the first page, so only later removals show: after pages 1 to 3
        // the finished-listener count is unchanged, while one URL-changed listener is gone.
        int finished = wv.webViewClient.onPageFinishedListeners.size(), changed = wv.webViewClient.urlChangedListeners.size();
        for (String url : new String[]{"https://e.org/1", "https://e.org/2"}) {
            page(wv, url);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        page(wv, "https://e.org/3");
        assertEquals(finished, wv.webViewClient.onPageFinishedListeners.size());
        assertEquals(changed - 1, wv.webViewClient.urlChangedListeners.size());
    }
}

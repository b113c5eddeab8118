/*
 * Opens an EasyWebView with two modifiers through the EasyWebViewActivityTest helpers, simulates
 * page commits, and checks the last script run once the document is ready.
 */
package app.modifier;

import static com.cucumber.app.modulecucumber.easywebview.EasyWebViewActivityTest.*;
import static org.junit.Assert.*;

import com.easywebview.library.EasyWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifierStartListenerTest {
    @Test
    public void modifiersRunOnlyOnDocumentsHoldingTheirAddress() {
        EasyWebView wv = open("'modifiers':[{'address':'e.org/m','script':'m()'},{'address':'/m1','script':'n()'}]").get().easyWebView;
        wv.webViewClient.onPageCommitVisible(wv.webView, "https://e.org/m1");
        wv.webViewClient.onPageCommitVisible(wv.webView, "https://e.org/other");
        ready(wv, "https://e.org/other");
        // Only the latest commit counts: after m1 and then other, neither modifier's script may
        // run.
        assertFalse(lastScript(wv).matches("[mn]\\(\\)"));
        wv.webViewClient.onPageCommitVisible(wv.webView, "https://e.org/m1");
        ready(wv, "https://e.org/m1");
        // Both addresses occur in this URL, and the last script evaluated is expected to be the
        // second modifier's.
        assertEquals("n()", lastScript(wv));
    }
}

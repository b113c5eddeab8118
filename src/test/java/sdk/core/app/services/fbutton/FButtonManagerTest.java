/*
 * Opens an EasyWebView screen whose button config points at a local server from
 * AlarmReceiverTest.serve, loads the start page, and checks that no buttons are added to
 * buttonsLayout. One loop tries both a negative answer and an unserved path, and the server is
 * stopped in finally even if an assertion fails.
 */
package sdk.core.app.services.fbutton;

import static com.cucumber.app.modulecucumber.easywebview.EasyWebViewActivityTest.*;
import static org.junit.Assert.*;

import com.cucumber.app.modulecucumber.alarm.AlarmReceiverTest;
import com.easywebview.library.EasyWebView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FButtonManagerTest {
    @Test
    public void pageIsShownWithoutButtonsWhenTheCloacaSaysNoOrFails() throws Exception {
        HttpServer server = AlarmReceiverTest.serve(0, "/no", "no");
        try {
            // /no answers without "true"; /none is not served.
            for (String path : new String[]{"/no", "/none"}) {
                // The open, buttons, shown and page helpers, and START, come from
                // EasyWebViewActivityTest through its static imports.
                EasyWebView wv = shown(open(buttons(server, path)).get().easyWebView);
                page(wv, START);
                assertEquals(0, wv.buttonsLayout.getChildCount());
            }
        } finally {
            server.stop(0);
        }
    }
}

/*
 * Checks BackButtonManager's modes by pressing back three times against a fake host that appends
 * each goBack or closeApplication call to a log string.
 */
package app.backbutton;

import static org.junit.Assert.assertEquals;

import app.callbacks.OnButtonBackListener;
import com.cucumber.app.datacucumber.config.backButton.BackButtonConfig;
import org.junit.Test;

public class BackButtonHandlerTest {
    static class Host implements BackButtonHost {
        boolean canGoBack;
        String log = "";
        OnButtonBackListener listener;
        public boolean canGoBack() { return canGoBack; }
        public void closeApplication() { log += "close "; }
        public void goBack() { log += "back "; }
        public void setOnButtonBackListener(OnButtonBackListener l) { listener = l; }
    }

    static String press3(String mode, boolean canGoBack) {
        Host host = new Host();
        host.canGoBack = canGoBack;
        BackButtonConfig config = new BackButtonConfig();
        config.functional = mode;
        new BackButtonManager(host, null).handle(config);
        // handle must already have set the listener, or this call fails; the presses run in order,
        // so the log shows which of them had an effect.
        for (int i = 0; i < 3; i++) host.listener.onBackPressed();
        return host.log;
    }

    @Test
    public void modes() {
        assertEquals("back back back ", press3("navigate", true));
        assertEquals("close close close ", press3("navigate", false));
        assertEquals("close close close ", press3("close", true));
        assertEquals("", press3("nothing", true));
        // In the "(first not work)" mode the first press does nothing and the next two go back;
        // with two ignored presses, only the third closes.
        assertEquals("back back ", press3("navigate (first not work)", true));
        assertEquals("close ", press3("navigate (first and second not work)", false));
    }
}

package app.focus;

import com.cucumber.app.datacucumber.config.focus.Focus;
import com.cucumber.app.modulecucumber.easywebview.EasyWebViewView;

import sdk.core.app.services.focus.FocusService;

public class FocusController implements FocusService {
    public final EasyWebViewView webView;

    public FocusController(EasyWebViewView webView) {
        this.webView = webView;
    }

    @Override
    public void register(Focus[] focuses) {
        // On a page holding the selector, FocusScriptRunnable runs this focus's script.
        for (Focus focus : focuses) {
            this.webView.addOnFindSelector(focus.selector, new FocusRequest(this, focus));
        }
    }
}

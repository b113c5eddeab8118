/*
 * Attaches page modifiers to the web view. register adds a document-start listener that queues
 * each matching modifier's script to run once the document is ready. ModifierLoader then logs the
 * run.
 */
package app.modifier;

import app.deviceid.IdProvider;
import app.tracker.log.TrackerLogSink;
import com.cucumber.app.datacucumber.config.modifier.Modifier;
import com.cucumber.app.modulecucumber.easywebview.EasyWebViewView;

public class ModifierManager implements ModifierRegistry {
    public final IdProvider idProvider;
    public final TrackerLogSink log;
    public final EasyWebViewView webView;

    public ModifierManager(IdProvider idProvider, TrackerLogSink log, EasyWebViewView webView) {
        this.idProvider = idProvider;
        this.log = log;
        this.webView = webView;
    }

    @Override
    public void register(Modifier[] modifiers) {
        this.webView.addOnDocumentStartListener(new ModifierStartListener(this, modifiers));
    }
}

package app.modifier;

import app.deviceid.IdProvider;
import app.tracker.log.TrackerLogSink;
import com.cucumber.app.datacucumber.config.modifier.Modifier;
import com.cucumber.app.modulecucumber.easywebview.EasyWebViewView;

public class ModifierManager implements ModifierRegistry {
    public final IdProvider appConfig;
    public final TrackerLogSink webNavigator;
    public final EasyWebViewView web;

    public ModifierManager(IdProvider appConfig, TrackerLogSink webNavigator, EasyWebViewView web) {
        this.appConfig = appConfig;
        this.webNavigator = webNavigator;
        this.web = web;
    }

    @Override
    public void register(Modifier[] modifiers) {
        // Each call adds another start listener, so registering the same array twice schedules
        // each matching modifier twice per document.
        this.web.addOnDocumentStartListener(new ModifierStartListener(this, modifiers));
    }
}

package app.condition;

import app.callbacks.ResultCallback;
import app.url.builder.UrlBuilder;
import app.url.request.UrlFetcher;

import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.config.backButton.BackButtonConfig;
import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;

import java.util.Map;

/**
 * Fetches a condition's URL; onResult gets true when the answer's body contains "true".
 */
public class ConditionChecker {
    public final UrlFetcher urlFetcher;

    public ConditionChecker(UrlFetcher urlFetcher) {
        this.urlFetcher = urlFetcher;
    }

    public void checkCondition(SuperUrl condition, Map<String, String> map, ResultCallback<Boolean> onResult, ResultCallback<Exception> onError) {
        // No config reaches the checker, so the request values come from a config that holds only
        // the back-button config UrlParams requires, and every other value is null.
        Config config = new Config();
        config.backButtonConfig = new BackButtonConfig();
        urlFetcher.fetch(condition, new UrlBuilder.UrlParams(config, null, null, null, null, null, null, null), onResult, onError);
    }
}

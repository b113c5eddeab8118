package sdk.core.app.services.fbutton;

import app.callbacks.Action;
import app.url.builder.UrlBuilder;

import com.cucumber.app.datacucumber.config.fbutton.ButtonConfig;
import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;

public interface FButtonService {
    /**
     * Sets the buttons up when the cloaca URL answers true, then calls onReady.
     */
    void register(SuperUrl cloaca, UrlBuilder.UrlParams urlParams, ButtonConfig[] buttons, Action onReady);
}

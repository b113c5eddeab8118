package sdk.core.app.services.fbutton;

import app.callbacks.StringConsumer;

import com.cucumber.app.datacucumber.config.fbutton.ButtonConfig;

public interface FButtonView {
    void addOnPageFinishLoadListener(StringConsumer listener);

    /**
     * Shows the button on the current page; the next page starts without it.
     */
    void setFButtonOnThisPage(ButtonConfig config);
}

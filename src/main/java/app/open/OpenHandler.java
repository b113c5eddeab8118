package app.open;

import com.cucumber.app.datacucumber.config.open.Open;

/**
 * Starts the screen for the entry in opens whose name matches openName.
 */
public interface OpenHandler {
    void open(String openName, Open[] opens);
}

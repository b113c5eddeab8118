/*
 * Receives a back-button configuration to apply.
 */
package app.backbutton;

import com.cucumber.app.datacucumber.config.backButton.BackButtonConfig;

public interface BackButtonListener {
    void handle(BackButtonConfig backButtonConfig);
}

/*
 * Applies the configured back-button mode to each press and delegates going back or closing the
 * app to the manager's host.
 */
package app.backbutton;

import app.callbacks.OnButtonBackListener;
import com.cucumber.app.datacucumber.config.backButton.BackButtonConfig;

public final class BackButtonHandler implements OnButtonBackListener {
    public final BackButtonManager manager;
    public final BackButtonConfig config;

    public BackButtonHandler(BackButtonManager backButtonManager, BackButtonConfig backButtonConfig) {
        this.manager = backButtonManager;
        this.config = backButtonConfig;
    }

    @Override
    public final void onBackPressed() {
        // The count rises before any mode is checked, so the first press makes pressCount 1. The
        // count lives in the manager, so it survives when the handler is replaced.
        this.manager.pressCount++;
        // Modes are exact, case-sensitive strings. An unrecognised value makes the press do
        // nothing, and a null functional throws a NullPointerException.
        if (this.config.functional.equals("navigate")) {
            if (this.manager.host.canGoBack()) {
                this.manager.host.goBack();
            } else {
                this.manager.host.closeApplication();
            }
        }
        if (this.config.functional.equals("nothing")) {
            // the press is ignored
        }
        if (this.config.functional.equals("close")) {
            this.manager.host.closeApplication();
        }
        // Example: press 1 gives pressCount 1, which is not greater than 1, so the press is
        // skipped. Press 2 gives 2 > 1, so the app goes back, or closes when there is no history.
        if (this.config.functional.equals("navigate (first not work)") && this.manager.pressCount > 1) {
            if (this.manager.host.canGoBack()) {
                this.manager.host.goBack();
            } else {
                this.manager.host.closeApplication();
            }
        }
        if (this.config.functional.equals("navigate (first and second not work)") && this.manager.pressCount > 2) {
            if (this.manager.host.canGoBack()) {
                this.manager.host.goBack();
            } else {
                this.manager.host.closeApplication();
            }
        }
    }
}

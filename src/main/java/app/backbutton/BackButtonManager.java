/*
 * Installs a new handler for each configuration it receives; every handler reads and increments
 * this manager's shared press count.
 */
package app.backbutton;

import app.tracker.log.TrackerLogSink;
import com.cucumber.app.datacucumber.config.backButton.BackButtonConfig;

public class BackButtonManager implements BackButtonListener {
    /**
     * handle does not reset this count, so earlier presses still count toward a new handler's skip
     * thresholds.
     */
    public int pressCount = 0;
    public final BackButtonHost host;
    public final TrackerLogSink log;

    public BackButtonManager(BackButtonHost host, TrackerLogSink log) {
        this.host = host;
        this.log = log;
    }

    @Override
    public void handle(BackButtonConfig config) {
        this.host.setOnButtonBackListener(new BackButtonHandler(this, config));
    }
}

/*
 * Declares an interface with one method that registers an array of Focus configurations.
 */
package sdk.core.app.services.focus;

import com.cucumber.app.datacucumber.config.focus.Focus;

public interface FocusService {
    void register(Focus[] focuses);
}

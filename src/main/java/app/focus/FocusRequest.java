package app.focus;

import com.cucumber.app.datacucumber.config.focus.Focus;

import sdk.core.app.services.focus.FocusTarget;

public class FocusRequest implements FocusTarget {
    public final FocusController controller;
    public final Focus focus;

    public FocusRequest(FocusController controller, Focus focus) {
        this.controller = controller;
        this.focus = focus;
    }
}

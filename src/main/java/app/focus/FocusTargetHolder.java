package app.focus;

import sdk.core.app.services.focus.FocusTarget;

public class FocusTargetHolder {
    public final FocusTarget target;

    public FocusTargetHolder(FocusTarget target) {
        this.target = target;
    }
}

/*
 * Lets a no-argument Action sit in a list of String callbacks by ignoring the result and calling
 * the action.
 */
package app.mytracker;

import app.callbacks.Action;
import app.callbacks.ResultCallback;

public final class TrackerCallAdapter implements ResultCallback<String> {
    public final Action action;

    public TrackerCallAdapter(Action action) {
        this.action = action;
    }

    @Override
    public final void onResult(String result) {
        this.action.call();
    }
}

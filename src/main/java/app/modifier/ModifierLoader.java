/*
 * Result callback for a modifier's script evaluation: it ignores the returned value and logs the
 * modifier's address as modified.
 */
package app.modifier;

import app.callbacks.ResultCallback;
import com.cucumber.app.datacucumber.config.modifier.Modifier;

public final class ModifierLoader implements ResultCallback<String> {
    public final ModifierManager manager;
    public final Modifier modifier;

    public ModifierLoader(ModifierManager modifierManager, Modifier modifier) {
        this.manager = modifierManager;
        this.modifier = modifier;
    }

    @Override
    public final void onResult(String result) {
        this.manager.log.logModification(this.modifier.address);
    }
}

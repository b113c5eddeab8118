package app.modifier;

import com.cucumber.app.datacucumber.config.modifier.Modifier;

/**
 * Holds the manager and modifier for a document-ready run and adds no behaviour of its own.
 */
public final class ModifierReadyTask implements ModifierReadyCallback {
    public final ModifierManager manager;
    public final Modifier modifier;

    public ModifierReadyTask(ModifierManager modifierManager, Modifier modifier) {
        this.manager = modifierManager;
        this.modifier = modifier;
    }
}

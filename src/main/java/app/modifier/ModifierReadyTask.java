package app.modifier;

import com.cucumber.app.datacucumber.config.modifier.Modifier;

/**
 * Runs the modifier's script once the document is ready; ModifierLoader logs the run.
 */
public final class ModifierReadyTask implements ModifierReadyCallback {
    public final ModifierManager manager;
    public final Modifier modifier;

    public ModifierReadyTask(ModifierManager modifierManager, Modifier modifier) {
        this.manager = modifierManager;
        this.modifier = modifier;
    }

    @Override
    public final void onDocumentReady() {
        this.manager.webView.evaluateJavascript(this.modifier.script, new ModifierLoader(this.manager, this.modifier));
    }
}

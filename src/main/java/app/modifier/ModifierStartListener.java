/*
 * Called with each started document's URL; it queues a ModifierReadyTask for every configured
 * modifier whose address matches that URL.
 */
package app.modifier;

import app.callbacks.StringCallback;
import com.cucumber.app.datacucumber.config.modifier.Modifier;

public final class ModifierStartListener implements StringCallback {
    public final ModifierManager manager;
    public final Modifier[] modifiers;

    @Override
    public final void onResult(String url) {
        // Schedule every modifier whose address is part of the started document's address
        for (Modifier modifier : this.modifiers) {
            // A plain substring test, so several modifiers can match one page, and each match is
            // queued again on every document start.
            if (url.contains(modifier.address)) {
                this.manager.webView.addOnDocumentReady(new ModifierReadyTask(this.manager, modifier));
            }
        }
    }

    public ModifierStartListener(ModifierManager manager, Modifier[] modifiers) {
        this.manager = manager;
        this.modifiers = modifiers;
    }
}

package app.modifier;

/**
 * Runs once the document it was queued for is ready.
 */
public interface ModifierReadyCallback {
    void onDocumentReady();
}

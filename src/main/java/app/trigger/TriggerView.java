package app.trigger;

/**
 * A view that loads a URL.
 */
public interface TriggerView {
    void loadUrl(String url);
}

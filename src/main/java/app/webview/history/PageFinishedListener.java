package app.webview.history;

/**
 * Accepted by addOnPageFinishedLoadListener; called with the URL of each page that finishes
 * loading.
 */
public interface PageFinishedListener {
    void onPageFinished(String url);
}

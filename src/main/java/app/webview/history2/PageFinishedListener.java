package app.webview.history2;

/**
 * Accepted by addOnPageFinishedLoadListener; called with the URL of each page that finishes
 * loading.
 */
public interface PageFinishedListener {
    void onPageFinished(String url);
}

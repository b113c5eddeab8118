package app.webview.history2;

/**
 * A marker type accepted by addOnPageFinishedLoadListener. It declares no methods.
 */
public interface PageFinishedListener {
}

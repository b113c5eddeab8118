package app.webview.listener;

public interface UrlChangedCallback {
    void onUrlChanged(String oldUrl, String newUrl);
}

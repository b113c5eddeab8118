package app.webview.listener;

public interface PageLoadListener {
    void onFailure(String url);
}

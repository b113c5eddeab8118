package app.webview.listener;

public interface PageLoadListener {
    void onPageFinished(String url);
}

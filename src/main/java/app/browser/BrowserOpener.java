package app.browser;

public interface BrowserOpener {
    void openUrl(String url);
}

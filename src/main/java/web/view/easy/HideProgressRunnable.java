package web.view.easy;

import com.easywebview.library.EasyWebView;

public final class HideProgressRunnable implements Runnable {
    public final EasyWebView webView;

    @Override
    public final void run() {
        EasyWebView webView = this.webView;
        if (webView.K >= 100) {
            webView.I.setAlpha(0.0f);
        }
    }

    public HideProgressRunnable(EasyWebView webView) {
        this.webView = webView;
    }
}

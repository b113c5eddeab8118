package web.view.easy;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.ProgressListener;

public final class ProgressBarUpdater implements ProgressListener {
    public final EasyWebView webView;

    @Override
    public final void onProgressChanged(int oldProgress, int newProgress) {
        EasyWebView webView = this.webView;
        webView.J.setProgress(newProgress);
        webView.J.setAlpha((150.0f - ((float) newProgress)) / 100.0f);
        if (newProgress < 100) {
            if (webView.J.getVisibility() == 8) {
                webView.J.setVisibility(0);
                return;
            }
            return;
        }
        if (webView.J.getVisibility() == 0) {
            webView.J.setVisibility(8);
        }
    }

    public ProgressBarUpdater(EasyWebView webView) {
        this.webView = webView;
    }
}

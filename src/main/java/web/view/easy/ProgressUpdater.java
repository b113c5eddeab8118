package web.view.easy;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.ProgressListener;

public final class ProgressUpdater implements ProgressListener {
    public final EasyWebView webView;

    @Override
    public final void onProgressChanged(int oldProgress, int newProgress) {
        EasyWebView webView = this.webView;
        webView.K = newProgress;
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

    public ProgressUpdater(EasyWebView webView) {
        this.webView = webView;
    }
}

/*
 * Updates the same progress bar as ProgressBarUpdater, but first stores each new value in
 * webView.progress so other code can read the latest progress.
 */
package web.view.easy;

import android.view.View;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.ProgressListener;

public final class ProgressUpdater implements ProgressListener {
    public final EasyWebView webView;

    @Override
    public final void onProgressChanged(int oldProgress, int newProgress) {
        webView.progress = newProgress;
        webView.progressBar.setProgress(newProgress);
        // Alpha is (150 - progress) / 100, for example 1.5 at 0, 1.0 at 50 and 0.5 at 100.
        webView.progressBar.setAlpha((150.0f - newProgress) / 100.0f);
        // Only the GONE and VISIBLE states are switched; an INVISIBLE bar stays as it is.
        if (newProgress < 100) {
            if (webView.progressBar.getVisibility() == View.GONE) {
                webView.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (webView.progressBar.getVisibility() == View.VISIBLE) {
            webView.progressBar.setVisibility(View.GONE);
        }
    }

    public ProgressUpdater(EasyWebView webView) {
        this.webView = webView;
    }
}

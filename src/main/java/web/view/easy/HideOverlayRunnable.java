/*
 * Makes the overlay fully transparent only when progress has reached 100 or more; otherwise the
 * overlay is left unchanged.
 */
package web.view.easy;

import com.easywebview.library.EasyWebView;

public final class HideOverlayRunnable implements Runnable {
    public final EasyWebView webView;

    @Override
    public final void run() {
        if (webView.progress >= 100) {
            webView.overlay.setAlpha(0.0f);
        }
    }

    public HideOverlayRunnable(EasyWebView webView) {
        this.webView = webView;
    }
}

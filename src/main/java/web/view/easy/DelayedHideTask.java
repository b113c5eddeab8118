/*
 * When the script-ready event arrives, posts a HideOverlayRunnable for the web view on a new
 * Handler, to run delay milliseconds later.
 */
package web.view.easy;

import android.os.Handler;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.ScriptListener;

public final class DelayedHideTask implements ScriptListener {
    public final EasyWebView webView;
    public final int delay;

    @Override
    public final void onScriptReady() {
        Handler handler = new Handler();
        handler.postDelayed(new HideOverlayRunnable(webView), delay);
    }

    public DelayedHideTask(EasyWebView webView, int delay) {
        this.webView = webView;
        this.delay = delay;
    }
}

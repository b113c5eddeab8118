/*
 * Forwards each WebView progress change to every registered listener as a pair: the previous value
 * and the new one. It then remembers the new value in lastProgress.
 */
package web.view.easy;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import web.view.easy.listener.ProgressListener;

import java.util.ArrayList;
import java.util.List;

public class ProgressChromeClient extends WebChromeClient {
    public List<ProgressListener> progressListeners = new ArrayList<>();
    /**
     * Starts at 0, so the first update is reported with an old value of 0.
     */
    public int lastProgress;

    public ProgressChromeClient(Context context) {
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        for (ProgressListener progressListener : this.progressListeners) {
            progressListener.onProgressChanged(this.lastProgress, newProgress);
        }
        // Updated only after the loop so listeners see the prior value; with reports of 30 and
        // then 70, the second call passes (30, 70).
        this.lastProgress = newProgress;
    }
}

/*
 * Reacts to the first URL change after being registered. It schedules a LoadFinishedRegistrar and
 * unregisters the listener recorded in webView.urlChangeRemover from the client, which makes the
 * remover fire once. Removing during dispatch works because the client notifies over a copy of its
 * list.
 */
package web.view.easy;

import android.os.Handler;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.UrlChangedListener;

public final class UrlChangeRemover implements UrlChangedListener {
    public final EasyWebView webView;

    @Override
    public final void onUrlChanged(String oldUrl, String newUrl) {
        Handler handler = new Handler();
        LoadFinishedRegistrar loadFinishedRunnable = new LoadFinishedRegistrar(webView);
        // The registrar runs 10 ms later on the current thread's looper, so page-finished tracking
        // is installed after this URL-change dispatch has returned.
        handler.postDelayed(loadFinishedRunnable, 10);
        EasyWebViewClient client = webView.webViewClient;
        UrlChangedListener listener = webView.urlChangeRemover;
        Integer matchIndex = null;
        // Matches by identity and keeps the last index, so at most one entry is removed. If no
        // entry matches, the list is unchanged and the remover fires again on the next change.
        for (int i = 0; i < client.urlChangedListeners.size(); i++) {
            if (client.urlChangedListeners.get(i) == listener) {
                matchIndex = Integer.valueOf(i);
            }
        }
        if (matchIndex != null) {
            // The index is unboxed, so remove(int) drops the listener at that position.
            client.urlChangedListeners.remove(matchIndex.intValue());
        }
    }

    public UrlChangeRemover(EasyWebView webView) {
        this.webView = webView;
    }
}

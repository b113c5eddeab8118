/*
 * Declares a callback interface that receives a page's URL in onPageStarted.
 */
package web.view.easy.listener;

public interface PageStartedListener {
    void onPageStarted(String url);
}

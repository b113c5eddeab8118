/*
 * Declares a callback interface that receives a page's URL; FirstPageFinishedListener implements
 * it.
 */
package web.view.easy.listener;

public interface PageFinishedListener {
    void onPageFinished(String url);
}

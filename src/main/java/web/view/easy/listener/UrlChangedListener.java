/*
 * Declares a callback interface that receives the old and the new URL together.
 */
package web.view.easy.listener;

public interface UrlChangedListener {
    void onUrlChanged(String oldUrl, String newUrl);
}

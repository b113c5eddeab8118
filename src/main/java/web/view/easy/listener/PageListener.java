/*
 * Declares a callback interface with one method taking a page URL string.
 */
package web.view.easy.listener;

public interface PageListener {
    void onPageEvent(String url);
}

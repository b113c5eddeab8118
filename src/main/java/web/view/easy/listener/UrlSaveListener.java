/*
 * Declares a callback interface whose onSave method receives a URL string.
 */
package web.view.easy.listener;

public interface UrlSaveListener {
    void onSave(String url);
}

/*
 * Receives one change as a pair of strings: the old value and the new value.
 */
package web.url;

public interface UrlChangeListener {
    void onUrlChanged(String oldValue, String newValue);
}

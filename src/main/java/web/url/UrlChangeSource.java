/*
 * Accepts URL-change listeners; UrlTracker.start registers a UrlChangeForwarder here.
 */
package web.url;

public interface UrlChangeSource {
    void addOnUrlChangeListener(UrlChangeListener l);
}

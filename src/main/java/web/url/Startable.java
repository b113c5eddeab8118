/*
 * Declares a single no-argument start method; UrlTracker implements it.
 */
package web.url;

public interface Startable {
    void start();
}

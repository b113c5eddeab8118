/*
 * Declares one callback, onPageFinished, which receives a URL string.
 */
package app.callbacks;

public interface StringConsumer {
    void onPageFinished(String url);
}

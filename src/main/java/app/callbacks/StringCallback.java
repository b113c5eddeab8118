/*
 * Declares one callback, onResult, which receives a single String value.
 */
package app.callbacks;

public interface StringCallback {
    void onResult(String value);
}

/*
 * Declares one no-argument callback, onDestroyView, for implementers to supply.
 */
package app.callbacks;

public interface SimpleCallback {
    void onDestroyView();
}

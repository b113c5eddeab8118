/*
 * Declares one no-argument, no-result action, run by ActionRegistry and implemented by posting
 * actions.
 */
package web.view.easy;

public interface VoidAction {
    void call();
}

/*
 * Contract for objects that hook themselves into a view's lifecycle when attach is called.
 */
package app.tracker.lifecycle;

public interface LifecycleAttachable {
    void attach();
}

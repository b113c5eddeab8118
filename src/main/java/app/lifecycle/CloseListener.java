package app.lifecycle;

/**
 * Application-close callback, implemented by CloseHandler.
 */
public interface CloseListener {
    void dispatch();
}

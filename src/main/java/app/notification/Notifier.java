/*
 * Contract for showing a message to the user.
 */
package app.notification;

public interface Notifier {
    void show(String message);
}

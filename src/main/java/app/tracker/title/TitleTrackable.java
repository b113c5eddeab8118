/*
 * Contract for trackers that begin watching page titles when start is called.
 */
package app.tracker.title;

public interface TitleTrackable {
    void start();
}

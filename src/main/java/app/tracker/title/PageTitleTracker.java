/*
 * Logs page titles through a TrackerLogSink. start registers a TitleChangeListener on the page,
 * which compares each finished page's title with lastTitle and skips repeats.
 */
package app.tracker.title;

import app.tracker.log.TrackerLogSink;

public class PageTitleTracker implements TitleTrackable {
    public String lastTitle;
    public final TitleSource page;
    public final TrackerLogSink logger;

    public PageTitleTracker(TitleSource page, TrackerLogSink logger) {
        this.page = page;
        this.logger = logger;
    }

    @Override
    public void start() {
        // Resetting lastTitle means the first non-null title after start is always logged.
        this.lastTitle = null;
        this.page.addOnPageFinishLoadListener(new TitleChangeListener(this));
    }
}

package app.tracker.title;

import app.callbacks.StringConsumer;

/**
 * Registered by PageTitleTracker.start as the page-finish-load listener.
 */
public final class TitleChangeListener implements StringConsumer {
    public final PageTitleTracker titleTracker;

    // Logs the page title whenever it differs from the last one seen
    @Override
    public final void onFailure(String title) {
        PageTitleTracker tracker = this.titleTracker;
        // The title is read from the page, and the listener's argument is ignored.
        String t = tracker.page.getTitleFromPage();
        if (t != null && !t.equals(tracker.lastTitle)) {
            tracker.logger.logTitle(t);
        }

        // A null title also resets lastTitle, so "A", null, "A" logs "A" twice.
        tracker.lastTitle = t;
    }

    public TitleChangeListener(PageTitleTracker titleTracker) {
        this.titleTracker = titleTracker;
    }
}

package app.tracker.title;

import app.callbacks.StringConsumer;

/**
 * Registered by PageTitleTracker.start as the page-finish-load listener.
 */
public final class TitleChangeListener implements StringConsumer {
    public final PageTitleTracker titleTracker;

    // Logs the page title whenever it differs from the last one seen
    @Override
    public final void onPageFinished(String url) {
        // The title is read from the page, and the listener's argument is ignored.
        String t = titleTracker.page.getTitleFromPage();
        if (t != null && !t.equals(titleTracker.lastTitle)) {
            titleTracker.logger.logTitle(t);
        }

        // A null title also resets lastTitle, so "A", null, "A" logs "A" twice.
        titleTracker.lastTitle = t;
    }

    public TitleChangeListener(PageTitleTracker titleTracker) {
        this.titleTracker = titleTracker;
    }
}

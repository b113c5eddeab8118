/*
 * A page that reports finished loads to listeners and gives its current title on request.
 */
package app.tracker.title;

import app.callbacks.StringConsumer;

public interface TitleSource {
    void addOnPageFinishLoadListener(StringConsumer listener);

    String getTitleFromPage();
}

/*
 * A shared singleton PageListener whose onPageEvent ignores the URL and does nothing.
 */
package web.view.easy;

import web.view.easy.listener.PageListener;

public final class NoOpPageListener implements PageListener {
    public static final NoOpPageListener INSTANCE = new NoOpPageListener();

    @Override
    public final void onPageEvent(String url) {
    }
}

/*
 * A shared singleton PageListener whose onPageEvent ignores the URL and does nothing.
 */
package web.view.easy;

import web.view.easy.listener.PageListener;

public final class NoOpLoadListener implements PageListener {
    public static final NoOpLoadListener INSTANCE = new NoOpLoadListener();

    @Override
    public final void onPageEvent(String url) {
    }
}

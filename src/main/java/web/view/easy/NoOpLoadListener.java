package web.view.easy;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.PageListener;

public final class NoOpLoadListener implements PageListener {
    public static final NoOpLoadListener INSTANCE = new NoOpLoadListener();

    @Override
    public final void onPageEvent(String url) {
        // Only reads the static field; the value is not used.
        int ignored = EasyWebView.S;
    }
}

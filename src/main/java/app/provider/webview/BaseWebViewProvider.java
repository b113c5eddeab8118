package app.provider.webview;

import com.platform.app.di.basewebview.BaseWebViewComponent;

public interface BaseWebViewProvider {
    BaseWebViewComponent provideBaseWebViewComponent();
}

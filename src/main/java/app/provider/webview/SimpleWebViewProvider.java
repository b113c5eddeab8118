package app.provider.webview;

import com.platform.app.di.simplewebview.SimpleWebViewComponent;

public interface SimpleWebViewProvider {
    SimpleWebViewComponent provideSimpleWebViewComponent();
}

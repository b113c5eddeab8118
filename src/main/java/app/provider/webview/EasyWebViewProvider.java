package app.provider.webview;

import com.platform.app.di.easywebview.EasyWebViewComponent;

public interface EasyWebViewProvider {
    EasyWebViewComponent provideEasyWebViewComponent();
}

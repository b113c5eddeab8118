package app.provider.webview;

import com.platform.app.di.start.StartComponent;

public interface StartProvider {
    StartComponent provideStartComponent();
}

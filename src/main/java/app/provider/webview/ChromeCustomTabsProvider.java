package app.provider.webview;

import com.platform.app.di.chrometabs.ChromeCustomTabsComponent;

public interface ChromeCustomTabsProvider {
    ChromeCustomTabsComponent provideChromeCustomTabsComponent();
}

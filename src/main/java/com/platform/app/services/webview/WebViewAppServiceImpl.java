package com.platform.app.services.webview;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * No redirect is needed here, so App always answers with its own package name and package manager.
 */
public class WebViewAppServiceImpl implements WebViewAppService {

    public WebViewAppServiceImpl(Application application) {
    }

    @Override
    public boolean shouldRedirect(String packageName) {
        return false;
    }

    @Override
    public String redirectPackageName(String packageName) {
        return packageName;
    }

    @Override
    public PackageManager wrapPackageManager(PackageManager packageManager, String packageName) {
        return packageManager;
    }
}

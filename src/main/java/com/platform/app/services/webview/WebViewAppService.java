package com.platform.app.services.webview;

import android.content.pm.PackageManager;

/**
 * Decides whether App answers getPackageName and getPackageManager with something else than its
 * own.
 */
public interface WebViewAppService {
    boolean shouldRedirect(String packageName);

    String redirectPackageName(String packageName);

    PackageManager wrapPackageManager(PackageManager packageManager, String packageName);
}

/*
 * Application class that builds the app-wide component when it is created and sets the web view,
 * tracker, attribution and push services. Through its provider interfaces it hands a new
 * per-screen component to each activity that asks. The package name and package manager it reports
 * pass through the web view service, which may substitute other values. The three SDKs are started
 * only in the process whose name equals the reported package name; other processes get the fields
 * set but start nothing.
 */
package com.cucumber.app.modulecucumber.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.platform.app.di.application.AppComponent;
import com.platform.app.di.application.AppComponentImpl;
import com.platform.app.di.application.AppModule;
import app.provider.webview.BaseWebViewProvider;
import app.provider.webview.ChromeCustomTabsProvider;
import app.provider.webview.EasyWebViewProvider;
import app.provider.webview.SimpleWebViewProvider;
import app.provider.webview.StartProvider;
import com.platform.app.di.basewebview.BaseWebViewComponent;
import com.platform.app.di.chrometabs.ChromeCustomTabsComponent;
import com.platform.app.di.context.ContextModule;
import com.platform.app.di.easywebview.EasyWebViewComponent;
import com.platform.app.di.simplewebview.SimpleWebViewComponent;
import com.platform.app.di.start.StartComponent;
import app.appsflyer.AppsFlyerClient;
import app.mytracker.MyTrackerClient;
import app.push.PushSdk;
import com.platform.app.services.webview.WebViewAppService;
import com.platform.app.services.webview.WebViewAppServiceImpl;

import javax.inject.Inject;

public class App extends Application implements StartProvider, EasyWebViewProvider, ChromeCustomTabsProvider, SimpleWebViewProvider, BaseWebViewProvider {
    @Inject
    public WebViewAppService webViewAppService;
    @Inject
    public MyTrackerClient mytrackerService;
    @Inject
    public AppsFlyerClient appsflyerService;
    @Inject
    public PushSdk onesignalService;


    private AppComponent appComponent;

    /**
     * Finds this process's name by matching its pid against the running app processes. If no entry
     * matches it returns null, and isMainProcess then reports false.
     */
    private String getAndroidProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    private boolean isMainProcess() {
        // Calls the overridden getPackageName, so when the web view service redirects, the process
        // name is compared against the redirected name.
        return getPackageName().equals(getAndroidProcessName());
    }

    @Override
    public PackageManager getPackageManager() {
        // Until onCreate sets webViewAppService, the field is null and the platform's own package
        // manager is returned. Inside, super.getPackageName is used so the check never calls back
        // into this class's override.
        if (webViewAppService != null && webViewAppService.shouldRedirect(super.getPackageName())) {
            return webViewAppService.wrapPackageManager(super.getPackageManager(), super.getPackageName());
        }

        return super.getPackageManager();
    }

    @Override
    public String getPackageName() {
        if (webViewAppService != null && webViewAppService.shouldRedirect(super.getPackageName())) {
            return webViewAppService.redirectPackageName(super.getPackageName());
        }

        return super.getPackageName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is stored in appComponent before anything else, because every provide
        // method below casts and uses that field.
        AppComponentImpl component = (AppComponentImpl) (appComponent =
          new AppComponentImpl(new AppModule(), new ContextModule(), this));
        Application application = component.application;
        // The web view service is built directly, not taken from the component, and it is set
        // first. Any getPackageName or getPackageManager call made while the other three services
        // are obtained therefore already goes through it.
        App_MembersInjector.injectWebViewAppService(this, new WebViewAppServiceImpl(application));
        App_MembersInjector.injectMytrackerService(this, component.mytrackerServiceProvider.get());
        App_MembersInjector.injectAppsflyerService(this, component.appsflyerServiceProvider.get());
        App_MembersInjector.injectOnesignalService(this, component.onesignalServiceProvider.get());

        if (isMainProcess()) {
            mytrackerService.start();
            appsflyerService.start();
            onesignalService.initialize();
        }
    }

    @Override
    public BaseWebViewComponent provideBaseWebViewComponent() {
        // Valid only after onCreate has set appComponent. Each call returns a new inner component
        // bound to the app component.
        return ((AppComponentImpl) appComponent).new BaseWebViewComponentImpl();
    }

    @Override
    public ChromeCustomTabsComponent provideChromeCustomTabsComponent() {
        return ((AppComponentImpl) appComponent).new ChromeCustomTabsComponentImpl();
    }

    @Override
    public EasyWebViewComponent provideEasyWebViewComponent() {
        return ((AppComponentImpl) appComponent).new EasyWebViewComponentImpl();
    }

    @Override
    public SimpleWebViewComponent provideSimpleWebViewComponent() {
        return ((AppComponentImpl) appComponent).new SimpleWebViewComponentImpl();
    }

    @Override
    public StartComponent provideStartComponent() {
        return ((AppComponentImpl) appComponent).new StartComponentImpl();
    }
}

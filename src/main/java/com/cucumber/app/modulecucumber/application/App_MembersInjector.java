/*
 * Sets the four injected public fields of App. injectMembers takes one value from each provider in
 * a fixed order. The static inject methods let App.onCreate set each field directly with values it
 * obtains itself. The create factory and the constructor only store the providers for later use.
 */
package com.cucumber.app.modulecucumber.application;

import app.appsflyer.AppsFlyerClient;
import app.mytracker.MyTrackerClient;
import app.push.PushSdk;
import com.platform.app.services.webview.WebViewAppService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<WebViewAppService> webViewAppServiceProvider;

  private final Provider<MyTrackerClient> mytrackerServiceProvider;

  private final Provider<AppsFlyerClient> appsflyerServiceProvider;

  private final Provider<PushSdk> onesignalServiceProvider;

  public App_MembersInjector(
      Provider<WebViewAppService> webViewAppServiceProvider,
      Provider<MyTrackerClient> mytrackerServiceProvider,
      Provider<AppsFlyerClient> appsflyerServiceProvider,
      Provider<PushSdk> onesignalServiceProvider) {
    this.webViewAppServiceProvider = webViewAppServiceProvider;
    this.mytrackerServiceProvider = mytrackerServiceProvider;
    this.appsflyerServiceProvider = appsflyerServiceProvider;
    this.onesignalServiceProvider = onesignalServiceProvider;
  }

  public static MembersInjector<App> create(
      Provider<WebViewAppService> webViewAppServiceProvider,
      Provider<MyTrackerClient> mytrackerServiceProvider,
      Provider<AppsFlyerClient> appsflyerServiceProvider,
      Provider<PushSdk> onesignalServiceProvider) {
    return new App_MembersInjector(
        webViewAppServiceProvider,
        mytrackerServiceProvider,
        appsflyerServiceProvider,
        onesignalServiceProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // webViewAppService is assigned first. From then on, App's getPackageName and
    // getPackageManager route through it, including during the three provider calls that follow.
    injectWebViewAppService(instance, webViewAppServiceProvider.get());
    injectMytrackerService(instance, mytrackerServiceProvider.get());
    injectAppsflyerService(instance, appsflyerServiceProvider.get());
    injectOnesignalService(instance, onesignalServiceProvider.get());
  }

  /**
   * Each static setter only assigns the field; it neither checks for null nor starts the service.
   * App.onCreate starts the tracker, attribution and push services, and only in the main process.
   */
  public static void injectWebViewAppService(App instance, WebViewAppService webViewAppService) {
    instance.webViewAppService = webViewAppService;
  }

  public static void injectMytrackerService(App instance, MyTrackerClient mytrackerService) {
    instance.mytrackerService = mytrackerService;
  }

  public static void injectAppsflyerService(App instance, AppsFlyerClient appsflyerService) {
    instance.appsflyerService = appsflyerService;
  }

  public static void injectOnesignalService(App instance, PushSdk onesignalService) {
    instance.onesignalService = onesignalService;
  }
}

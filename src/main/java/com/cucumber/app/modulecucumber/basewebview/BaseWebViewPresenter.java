/*
 * Computes the web view's start address and hands it to the view. The constructor passes the base
 * web view config to the view and registers the presenter for the view's create event.
 * onCreateView builds a URI from the config's start URL and a parameter set: device id, messaging
 * token, advertising id, attribution uid, country code, install info and a fixed screen tag. It
 * then tells the view to load that URI.
 */
package com.cucumber.app.modulecucumber.basewebview;

import android.net.Uri;

import com.cucumber.app.datacucumber.payActivity.PayActivityData;
import app.appsflyer.AppsFlyerClient;
import app.deviceid.IdProvider;
import app.url.builder.UrlBuilder;
import app.views.OnCreateViewListener;

public class BaseWebViewPresenter implements OnCreateViewListener {
  private final BaseWebViewView view;
  private final IdProvider idUserService;
  private final AppsFlyerClient appsflyerService;
  private final UrlBuilder startUriService;
  private final PayActivityData payActivityData;

  public BaseWebViewPresenter(BaseWebViewView view, IdProvider idUserService, AppsFlyerClient appsflyerService,
                              UrlBuilder startUriService, PayActivityData payActivityData) {
    this.view = view;
    this.idUserService = idUserService;
    this.appsflyerService = appsflyerService;
    this.startUriService = startUriService;
    this.payActivityData = payActivityData;

    // Throws a NullPointerException if config or its payActivityConfig is null.
    this.view.setup(payActivityData.config.payActivityConfig.baseWebViewConfig);
    this.view.addOnCreateViewListener(this);
  }

  @Override
  public void onCreateView() {
    Uri startUri = startUriService.build(payActivityData.config.startUrl,
      new UrlBuilder.UrlParams(
        payActivityData.config,
        this.idUserService.getDeviceId(),
        payActivityData.messagingToken,
        payActivityData.advertisingId,
        this.appsflyerService.getUid(),
        payActivityData.countryCode,
        payActivityData.installInfo,
        "basewebview"
      )
    );


    view.loadUrl(startUri.toString());
  }
}

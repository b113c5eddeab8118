/*
 * Activity that shows a web page in a BaseWebView, using an address computed by a presenter it
 * builds in onCreate. onCreate decodes the config and install info from JSON intent extras, reads
 * three string extras and builds a URL builder from app component services. It then creates the
 * presenter, whose constructor calls setup and registers the create listener. Pause, resume and
 * destroy forward to whatever listeners have been registered, and close listeners are not kept.
 */
package com.cucumber.app.modulecucumber.basewebview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.basewebview.library.BaseWebView;
import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.config.payActivityConfig.BaseWebViewConfig;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;
import com.cucumber.app.datacucumber.payActivity.PayActivityData;
import com.google.gson.Gson;
import com.ludokingsproject.cupofkings.R;
import com.platform.app.di.application.AppComponentImpl;
import app.provider.webview.BaseWebViewProvider;
import com.platform.app.di.basewebview.BaseWebViewComponent;
import app.appsflyer.AppsFlyerClient;
import app.deviceid.IdProvider;
import app.lifecycle.CloseListener;
import app.storage.KeyValueStore;
import app.url.builder.UrlBuilderImpl;
import app.url.template.DefaultUrlTemplateResolver;
import app.callbacks.ActionCallback;
import app.callbacks.EventCallback;
import app.callbacks.SimpleCallback;
import app.views.OnCreateViewListener;

import javax.inject.Inject;

public class BaseWebViewActivity extends AppCompatActivity implements BaseWebViewView {
  /**
   * Created lazily by the first showUrl and null until a URL has been loaded.
   */
  private BaseWebView baseWebView;
  private BaseWebViewConfig baseWebViewConfig;

  @Inject
  public BaseWebViewPresenter baseWebViewPresenter;

  private OnCreateViewListener onCreateViewListener;
  private ActionCallback onPauseViewListener;
  private EventCallback onResumeViewListener;
  private SimpleCallback onDestroyViewListener;


  @Override
  public void addOnCloseApplication(CloseListener closeListener) {
  }

  @Override
  public void addOnCreateViewListener(OnCreateViewListener onCreateViewListener) {
    this.onCreateViewListener = onCreateViewListener;
  }

  @Override
  public void addOnDestroyViewListener(SimpleCallback onDestroyViewListener) {
    this.onDestroyViewListener = onDestroyViewListener;
  }

  @Override
  public void addOnPauseViewListener(ActionCallback onPauseViewListener) {
    this.onPauseViewListener = onPauseViewListener;
  }

  @Override
  public void addOnResumeViewListener(EventCallback onResumeViewListener) {
    this.onResumeViewListener = onResumeViewListener;
  }

  @Override
  public String getLogName() {
    return "BaseWebView";
  }

  @Override
  public void loadUrl(String url) {
    // Posts the work to the UI thread, because showUrl sets the layout and drives the WebView.
    runOnUiThread(() -> this.showUrl(url));
  }

  public void showUrl(String url) {
    // The layout is inflated and the view set up only on the first call; later calls reuse the
    // same view and just load the new address. baseWebViewConfig must already be set by setup,
    // which the presenter's constructor does.
    if (baseWebView == null) {
      setContentView(R.layout.base_webview_activity);
      baseWebView = findViewById(R.id.baseWebView);
      baseWebView.setup(baseWebViewConfig.useWideViewPort);
    }
    baseWebView.webView.loadUrl(url);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    BaseWebViewComponent component = ((BaseWebViewProvider) getApplication()).provideBaseWebViewComponent();
    // Gson returns null for a missing config extra. The presenter's constructor then throws when
    // it reads config.payActivityConfig.
    PayActivityData data = new PayActivityData(
      new Gson().fromJson(getIntent().getStringExtra("config"), Config.class),
      new Gson().fromJson(getIntent().getStringExtra("installInfo"), InstallInfo.class),
      getIntent().getStringExtra("messagingToken"),
      getIntent().getStringExtra("advertisingId"),
      getIntent().getStringExtra("countryCode")
    );
    // The cast relies on App having returned its BaseWebViewComponentImpl, and the app-wide
    // services are read from that component's outer instance.
    AppComponentImpl appComponent = ((AppComponentImpl.BaseWebViewComponentImpl) component).appComponent;
    // idUserService and idProvider come from two separate getIdProvider calls on the same app
    // component.
    IdProvider idUserService = appComponent.getIdProvider();
    AppsFlyerClient appsflyerService = appComponent.appsflyerServiceProvider.get();
    KeyValueStore storage = appComponent.getKeyValueStore();
    IdProvider idProvider = appComponent.getIdProvider();
    DefaultUrlTemplateResolver templateResolver = new DefaultUrlTemplateResolver();
    UrlBuilderImpl startUriService = new UrlBuilderImpl(storage, idProvider, templateResolver);
    // The presenter's constructor calls setup and addOnCreateViewListener on this activity, so
    // onCreateViewListener is already set when the check below runs.
    BaseWebViewActivity_MembersInjector.injectBaseWebViewPresenter(this,
      new BaseWebViewPresenter(this, idUserService, appsflyerService, startUriService, data));

    // Makes the presenter build the start address and pass it to loadUrl.
    if (onCreateViewListener != null) {
      onCreateViewListener.onCreateView();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The null checks cover listeners that were never registered. The presenter in this file
    // registers only the create listener.
    if (onDestroyViewListener != null) {
      onDestroyViewListener.onDestroyView();
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    if (onPauseViewListener != null) {
      onPauseViewListener.onPauseView();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    if (onResumeViewListener != null) {
      onResumeViewListener.onResumeView();
    }
  }

  @Override
  public void setup(BaseWebViewConfig baseWebViewConfig) {
    this.baseWebViewConfig = baseWebViewConfig;
  }
}

/*
 * Hosts a SimpleWebView inside an Android activity and exposes it to the presenter through
 * SimpleWebViewView. onCreate decodes the launch intent into PayActivityData and pulls shared
 * services from the application's component. It then wires the helper objects by hand and builds
 * the presenter before calling createView. The layout is inflated lazily: most view methods call
 * setContent when simpleWebView is still null, so whichever such call comes first creates the
 * SimpleWebView. Back history has two sources, the WebView's own back list and the urlsHistory
 * stack, and canGoBack, goBack and clearHistory each consult both.
 */
package com.cucumber.app.modulecucumber.simplewebview;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import app.base.BaseActivity;
import com.platform.app.di.application.AppComponentImpl;
import app.provider.webview.SimpleWebViewProvider;
import com.platform.app.di.simplewebview.SimpleWebViewComponent;
import app.activity.ActivityStarterImpl;
import app.keyboard.KeyboardOpenerImpl;
import app.trigger.TriggerDispatcher;
import app.config.ConfigApplier;
import app.storage.KeyValueStore;
import app.tracker.log.TrackerLogSink;
import app.appsflyer.AppsFlyerClient;
import app.deviceid.IdProvider;
import app.url.builder.UrlBuilderImpl;
import app.url.template.DefaultUrlTemplateResolver;
import app.webview.trigger.WebViewTriggerBinder;
import web.url.UrlTracker;
import web.url.UrlChangeListener;
import app.tracker.title.PageTitleTracker;
import app.tracker.lifecycle.LifecycleLogger;
import app.webview.history.HistoryConfigManager;
import app.webview.history.PageFinishedListener;
import app.backbutton.BackButtonManager;
import app.backbutton.BackButtonHandler;
import app.lifecycle.TriggerRegistrar;
import app.webview.UrlLoadListener;
import app.webview.listener.PageLoadListener;
import app.webview.listener.UrlChangedCallback;
import app.callbacks.StringConsumer;
import app.callbacks.OnButtonBackListener;

import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.config.payActivityConfig.SimpleWebViewConfig;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;
import com.cucumber.app.datacucumber.payActivity.PayActivityData;
import com.google.gson.Gson;
import com.ludokingsproject.cupofkings.R;
import com.simplewebview.library.SimpleWebView;

public class SimpleWebViewActivity extends BaseActivity implements SimpleWebViewView {
    public TrackerLogSink loggingService;
    public SimpleWebViewPresenter simpleWebViewPresenter;
    /**
     * Stored by setup and read by setContent for the wide-viewport flag, so it must be set before
     * the layout is inflated.
     */
    private SimpleWebViewConfig simpleWebViewConfig;
    /**
     * Null until setContent runs; the lazy checks in the view methods rely on that.
     */
    private SimpleWebView simpleWebView;
    /**
     * Receives back presses from onBackPressed; stays null until setOnButtonBackListener is
     * called.
     */
    private OnButtonBackListener onButtonBackListener;

    @Override
    public String getLogName() {
        return "SimpleWebViewView";
    }

    @Override
    public void setup(SimpleWebViewConfig simpleWebViewConfig) {
        this.simpleWebViewConfig = simpleWebViewConfig;
    }

    /**
     * Reads simpleWebViewConfig, so setup must already have run; the presenter's constructor calls
     * setup before anything else touches the view.
     */
    private void setContent() {
        setContentView(R.layout.simple_webview_activity);
        simpleWebView = findViewById(R.id.simpleWebView);
        simpleWebView.setup(simpleWebViewConfig.useWideViewPort);
    }

    /**
     * Loads on the calling thread, inflating the layout first if needed; loadUrl is the variant
     * that posts to the UI thread.
     */
    public void loadPage(String url) {
        if(simpleWebView == null) setContent();
        simpleWebView.webView.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application must implement SimpleWebViewProvider and return an
        // AppComponentImpl.SimpleWebViewComponentImpl, since the casts here and below throw
        // ClassCastException otherwise.
        SimpleWebViewComponent component = ((SimpleWebViewProvider) getApplication()).provideSimpleWebViewComponent();
        // Rebuilds the launch data from intent extras: config and installInfo arrive as JSON
        // strings decoded with Gson, while the token, advertising id and country code are plain
        // strings.
        PayActivityData payActivityData = new PayActivityData((new Gson()).fromJson(getIntent().getStringExtra("config"), Config.class), (new Gson()).fromJson(getIntent().getStringExtra("installInfo"), InstallInfo.class), getIntent().getStringExtra("messagingToken"), getIntent().getStringExtra("advertisingId"), getIntent().getStringExtra("countryCode"));
        AppComponentImpl.SimpleWebViewComponentImpl componentImpl = (AppComponentImpl.SimpleWebViewComponentImpl) component;
        AppComponentImpl appComponent = componentImpl.appComponent;
        IdProvider idProvider = appComponent.getIdProvider();
        AppsFlyerClient appsFlyerClient = appComponent.appsflyerServiceProvider.get();
        KeyValueStore keyValueStore = appComponent.getKeyValueStore();
        TrackerLogSink trackerLogSink = appComponent.getTrackerLogSink();
        ConfigApplier configApplier = AppComponentImpl.getConfigApplier(appComponent);
        TrackerLogSink dispatcherLogSink = appComponent.getTrackerLogSink();
        KeyValueStore dispatcherStore = appComponent.getKeyValueStore();
        IdProvider dispatcherIdProvider = appComponent.getIdProvider();
        DefaultUrlTemplateResolver dispatcherTemplateResolver = new DefaultUrlTemplateResolver();
        // The trigger dispatcher gets its own UrlBuilderImpl with a fresh template resolver; a
        // second, separate builder is made further down for the start URL.
        UrlBuilderImpl dispatcherUrlBuilder = new UrlBuilderImpl(dispatcherStore, dispatcherIdProvider, dispatcherTemplateResolver);
        TriggerDispatcher triggerDispatcher = new TriggerDispatcher(dispatcherLogSink, this, dispatcherUrlBuilder);
        ActivityStarterImpl activityStarter = new ActivityStarterImpl(this);
        Context context = appComponent.getContext();
        KeyboardOpenerImpl keyboardOpener = new KeyboardOpenerImpl(context);
        // Passed to the presenter in its triggersService position, where it registers the config's
        // webview triggers.
        WebViewTriggerBinder webViewTriggerBinder = new WebViewTriggerBinder(this, configApplier, triggerDispatcher, activityStarter, keyboardOpener);
        TrackerLogSink urlTrackerLogSink = appComponent.getTrackerLogSink();
        UrlTracker urlTracker = new UrlTracker(urlTrackerLogSink, this);
        TrackerLogSink titleLogSink = appComponent.getTrackerLogSink();
        PageTitleTracker pageTitleTracker = new PageTitleTracker(this, titleLogSink);
        KeyValueStore startUrlStore = appComponent.getKeyValueStore();
        IdProvider startUrlIdProvider = appComponent.getIdProvider();
        DefaultUrlTemplateResolver startUrlTemplateResolver = new DefaultUrlTemplateResolver();
        // Becomes the presenter's startUriService, which builds the first URL the screen loads.
        UrlBuilderImpl startUrlBuilder = new UrlBuilderImpl(startUrlStore, startUrlIdProvider, startUrlTemplateResolver);
        TrackerLogSink lifecycleLogSink = appComponent.getTrackerLogSink();
        // Passed as the presenter's lifecycleAttachable; the presenter attaches it but does not
        // keep it.
        LifecycleLogger lifecycleLogger = new LifecycleLogger(this, lifecycleLogSink);
        KeyValueStore historyStore = appComponent.getKeyValueStore();
        HistoryConfigManager historyConfigManager = new HistoryConfigManager(this, historyStore);
        TrackerLogSink backButtonLogSink = appComponent.getTrackerLogSink();
        BackButtonManager backButtonManager = new BackButtonManager(this, backButtonLogSink);
        KeyValueStore applicationTriggersStore = appComponent.getKeyValueStore();
        ConfigApplier applicationTriggersConfigApplier = AppComponentImpl.getConfigApplier(appComponent);
        // Passed to the presenter as its LifecycleRegistry, which registers the config's
        // application triggers.
        TriggerRegistrar lifecycleRegistry = new TriggerRegistrar(this, applicationTriggersStore, applicationTriggersConfigApplier);
        // Building the presenter adds the create listeners (the lifecycle logger's, then its own).
        // The calls below therefore only work after this line.
        SimpleWebViewActivity_MembersInjector.injectSimpleWebViewPresenter(this,
                new SimpleWebViewPresenter(this, idProvider, appsFlyerClient, keyValueStore, trackerLogSink, webViewTriggerBinder, urlTracker, pageTitleTracker, startUrlBuilder, lifecycleLogger, historyConfigManager, backButtonManager, lifecycleRegistry, payActivityData));
        // Injected after the presenter is built, so this field is still unset while the
        // presenter's constructor runs.
        SimpleWebViewActivity_MembersInjector.injectLoggingService(this, appComponent.getTrackerLogSink());
        createView();
    }

    @Override
    public void addOnUrlChangeListener(UrlChangeListener listener) {
        if(simpleWebView == null) setContent();
        // Adapts the UrlChangeListener to the library's callback type through a method reference
        // that forwards to onUrlChanged.
        UrlChangedCallback urlChangedCallback = listener::onUrlChanged;
        simpleWebView.listeners.urlChangeListeners.add(urlChangedCallback);
    }

    @Override
    public void loadUrl(String url) {
        // Posted to the UI thread because Android WebView calls must run there.
        this.runOnUiThread(() -> loadPage(url));
    }

    @Override
    public void addOnPageFinishedLoadListener(PageFinishedListener listener) {
        if(simpleWebView == null) setContent();
        simpleWebView.listeners.pageFinishedListeners.add(listener::onPageFinished);
    }

    @Override
    public boolean canGoBack() {
        if(simpleWebView == null) setContent();
        // True when either source has an entry; e.g. an empty WebView back list with two URLs on
        // urlsHistory still gives true.
        return simpleWebView.webView.canGoBack() || simpleWebView.urlsHistory.size() > 0;
    }

    @Override
    public void goBack() {
        if(simpleWebView == null) setContent();
        // The WebView's own back list wins; the urlsHistory stack is used only once that list is
        // empty.
        if (simpleWebView.webView.canGoBack()) {
            simpleWebView.webView.goBack();
        } else if (simpleWebView.urlsHistory.size() > 0) {
            // Reload the previous URL from the own history stack
            String url = simpleWebView.urlsHistory.pop();
            simpleWebView.webView.loadUrl(url);
            simpleWebView.listeners.pageFinishLoadListeners.add(new UrlLoadListener(simpleWebView, url));
        }
    }

    @Override
    public void clearHistory() {
        if(simpleWebView == null) setContent();
        // Empties both sources that canGoBack checks, so canGoBack returns false right after this
        // call until new pages are visited.
        simpleWebView.urlsHistory.clear();
        simpleWebView.webView.clearHistory();
    }

    @Override
    public String[] getLastUrls() {
        // Unlike most view methods this does not inflate the layout first, so setContent must
        // already have run.
        return simpleWebView.getUrlsFromHistory();
    }

    @Override
    public void addOnPageFinishLoadListener(StringConsumer listener) {
        if(simpleWebView == null) setContent();
        // Adapts the StringConsumer to the library's PageLoadListener; goBack adds its
        // UrlLoadListener to this same list.
        PageLoadListener pageLoadListener = listener::onPageFinished;
        simpleWebView.listeners.pageFinishLoadListeners.add(pageLoadListener);
    }

    @Override
    public void setOnButtonBackListener(OnButtonBackListener backListener) {
        onButtonBackListener = backListener;
    }

    @Override
    public void setKeyboardResizeContent() {
        // Makes the window resize its content when the soft keyboard opens; the presenter chooses
        // this from keyboardConfig.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void setKeyboardNotResizeContent() {
        // Leaves the layout as it is when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public String getTitleFromPage() {
        if(simpleWebView == null) setContent();
        return simpleWebView.getTitle();
    }

    @Override
    public void onBackPressed() {
        // The superclass back handling is not invoked; presses go only to the stored listener,
        // which must be a BackButtonHandler or the cast throws.
        if(onButtonBackListener != null) {
            ((BackButtonHandler) onButtonBackListener).onBackPressed();
        }
    }

    @Override
    public void addUrlsToHistory(String[] urls) {
        // Pushes in array order, e.g. [a, b] pushes a then b; the layout must already exist, as
        // simpleWebView is used here without the lazy check.
        for (String url : urls) {
            simpleWebView.urlsHistory.push(url);
        }
    }

}

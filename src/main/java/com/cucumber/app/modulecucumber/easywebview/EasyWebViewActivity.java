/*
 * Builds the presenter's dependencies from the application's component and the launching intent's
 * extras, then hands the presenter this activity as its view. The presenter reaches the page only
 * through the view methods here, which add listeners to the EasyWebView's client lists, run
 * scripts, simulate a tap and add floating buttons. Back navigation spans two histories: the
 * WebView's own list and a stack of restored URLs that this class pushes, pops and clears. Back
 * presses go to whichever listener the presenter set, and the window's soft-input mode switches
 * between resizing and not resizing for the keyboard.
 */
package com.cucumber.app.modulecucumber.easywebview;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;

import app.base.BaseActivity;
import com.platform.app.di.application.AppComponentImpl;
import app.provider.webview.EasyWebViewProvider;
import com.platform.app.di.easywebview.EasyWebViewComponent;
import app.activity.ActivityStarterImpl;
import app.keyboard.KeyboardOpenerImpl;
import app.trigger.TriggerDispatcher;
import app.config.ConfigApplier;
import app.storage.KeyValueStore;
import app.tracker.log.TrackerLogSink;
import app.appsflyer.AppsFlyerClient;
import app.deviceid.IdProvider;
import app.url.builder.UrlBuilderImpl;
import app.url.request.NetworkUrlFetcher;
import app.url.template.DefaultUrlTemplateResolver;
import app.webview.trigger.WebViewTriggerBinder;
import app.modifier.ModifierManager;
import app.modifier.ModifierReadyCallback;
import app.focus.FocusController;
import app.focus.FocusTargetHolder;
import web.url.UrlTracker;
import web.url.UrlChangeListener;
import web.view.easy.AlphaResetListener;
import web.view.easy.DelayedPostAction;
import web.view.easy.FocusScriptPoster;
import web.view.easy.HistoryClearListener;
import web.view.easy.ProgressBarUpdater;
import web.view.easy.ProgressUpdater;
import web.view.easy.ViewPostAction;
import app.tracker.title.PageTitleTracker;
import app.tracker.lifecycle.LifecycleLogger;
import app.webview.history.HistoryConfigManager;
import app.webview.history.PageFinishedListener;
import app.backbutton.BackButtonManager;
import app.lifecycle.TriggerRegistrar;
import app.callbacks.ResultCallback;
import app.callbacks.StringCallback;
import app.callbacks.StringConsumer;
import app.callbacks.OnButtonBackListener;
import sdk.core.app.services.fbutton.FButtonManager;
import sdk.core.app.services.focus.FocusTarget;

import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.config.fbutton.ButtonConfig;
import com.cucumber.app.datacucumber.config.payActivityConfig.EasyWebViewConfig;
import com.cucumber.app.datacucumber.config.progressBarConfig.ProgressBarConfig;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;
import com.cucumber.app.datacucumber.payActivity.PayActivityData;
import com.easywebview.library.EasyWebView;
import com.google.gson.Gson;
import com.ludokingsproject.cupofkings.R;

/**
 * Hosts the EasyWebView for the presenter. The layout is inflated in setup(), which the presenter
 * calls first, before anything else reaches the web view.
 */
public class EasyWebViewActivity extends BaseActivity implements EasyWebViewView {
    /**
     * Created once in onCreate; the activity keeps it for its whole life.
     */
    public EasyWebViewPresenter easyWebViewPresenter;
    /**
     * Null until setup() runs; nearly every view method below dereferences it, so setup() must
     * come first.
     */
    public EasyWebView easyWebView;
    /**
     * Replaced, not added to, by each setOnButtonBackListener call, so only the latest listener
     * hears back presses.
     */
    private OnButtonBackListener onButtonBackListener;

    @Override
    public String getLogName() {
        return "EasyWebViewView";
    }

    @Override
    public void setup(EasyWebViewConfig config) {
        // setContentView must run before findViewById, or the lookup finds no view and returns
        // null.
        setContentView(R.layout.easy_webview_activity);
        easyWebView = findViewById(R.id.easyWebView);
        // useWideViewPort must not be null: EasyWebView.setup passes it into the WebView setting,
        // which unboxes it.
        easyWebView.setup(config.useWideViewPort);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application must implement EasyWebViewProvider and hand out an
        // EasyWebViewComponentImpl, or this cast and the one below throw ClassCastException.
        EasyWebViewComponent component = ((EasyWebViewProvider) getApplication()).provideEasyWebViewComponent();
        // Gson returns null for a missing "config" or "installInfo" extra; the presenter reads
        // config right away, so both extras are required.
        PayActivityData payActivityData = new PayActivityData((new Gson()).fromJson(getIntent().getStringExtra("config"), Config.class), (new Gson()).fromJson(getIntent().getStringExtra("installInfo"), InstallInfo.class), getIntent().getStringExtra("messagingToken"), getIntent().getStringExtra("advertisingId"), getIntent().getStringExtra("countryCode"));
        AppComponentImpl appComponent = ((AppComponentImpl.EasyWebViewComponentImpl) component).appComponent;
        // Shared services come from the app component; the URL builder, binder, trackers and
        // managers below are created new for each activity.
        IdProvider idProvider = appComponent.getIdProvider();
        AppsFlyerClient appsFlyerClient = appComponent.appsflyerServiceProvider.get();
        KeyValueStore keyValueStore = appComponent.getKeyValueStore();
        TrackerLogSink trackerLogSink = appComponent.getTrackerLogSink();
        Context context = appComponent.getContext();
        // This one builder is shared by the trigger dispatcher, the floating-button URL fetcher
        // and the presenter, so all of them build URLs from the same store and ids.
        UrlBuilderImpl urlBuilder = new UrlBuilderImpl(keyValueStore, idProvider, new DefaultUrlTemplateResolver());
        ConfigApplier configApplier = AppComponentImpl.getConfigApplier(appComponent);
        // The binder gets this activity, the config applier, a dispatcher that logs through the
        // tracker sink, an activity starter on this activity and a keyboard opener on the app
        // context.
        WebViewTriggerBinder webViewTriggerBinder = new WebViewTriggerBinder(this, configApplier, new TriggerDispatcher(trackerLogSink, this, urlBuilder), new ActivityStarterImpl(this), new KeyboardOpenerImpl(context));
        // Building the presenter adds the create listeners that run below.
        easyWebViewPresenter = new EasyWebViewPresenter(this, idProvider, appsFlyerClient, keyValueStore, trackerLogSink,
                webViewTriggerBinder,
                new ModifierManager(idProvider, trackerLogSink, this),
                new UrlTracker(trackerLogSink, this),
                new PageTitleTracker(this, trackerLogSink),
                urlBuilder,
                new FocusController(this),
                new LifecycleLogger(this, trackerLogSink),
                new HistoryConfigManager(this, keyValueStore),
                new FButtonManager(this, new NetworkUrlFetcher(context, urlBuilder)),
                new BackButtonManager(this, trackerLogSink),
                new TriggerRegistrar(this, keyValueStore, configApplier),
                payActivityData);
        // Must stay after the presenter is built; called earlier, it would run before the
        // presenter has added its create listeners.
        createView();
    }

    @Override
    public void onBackPressed() {
        // Only the listener decides; without one the press is ignored.
        if (onButtonBackListener != null) {
            onButtonBackListener.onBackPressed();
        }
    }

    @Override
    public void setOnButtonBackListener(OnButtonBackListener backListener) {
        onButtonBackListener = backListener;
    }

    @Override
    public void loadUrl(String url) {
        // Callers may be on any thread; WebView calls must run on the UI thread.
        runOnUiThread(() -> easyWebView.webView.loadUrl(url));
    }

    @Override
    public void setProgressBarConfig(ProgressBarConfig progressBarConfig) {
        // The two sub-configs are checked separately, so either, both or neither set of listeners
        // is added; a second call adds them all again.
        if (progressBarConfig.forWebSiteWithProgress != null) {
            easyWebView.chromeClient.progressListeners.add(new ProgressBarUpdater(easyWebView));
        }
        // Each page is covered from its start until its scripts are ready, the delay has passed
        // and the progress has reached 100.
        if (progressBarConfig.forModification != null) {
            // The three listeners sit on three different hooks: progress changes, page start and
            // page commit.
            easyWebView.chromeClient.progressListeners.add(new ProgressUpdater(easyWebView));
            easyWebView.webViewClient.onPageStartedListeners.add(new AlphaResetListener(easyWebView));
            easyWebView.webViewClient.pageCommitListeners.add(new DelayedPostAction(easyWebView, progressBarConfig.forModification.delay));
        }
    }

    @Override
    public void addOnDocumentStartListener(StringCallback callback) {
        // A document starts when its page commits, after the page's earlier actions were cleared.
        easyWebView.webViewClient.pageCommitListeners.add(callback::onResult);
    }

    @Override
    public void addOnDocumentReady(ModifierReadyCallback callback) {
        // The page calls this list through the easyWebViewDocumentReady interface once its DOM is
        // parsed; ViewPostAction carries the callback to the UI thread, as addOnScriptReady does.
        easyWebView.documentReadyActions.actions.add(new ViewPostAction(easyWebView, callback::onDocumentReady));
    }

    @Override
    public void addOnFindSelector(String selector, FocusTarget target) {
        // Each call adds a new JavaScript interface and a new page-finished check, so registering
        // the same selector twice makes its target fire twice on each matching page.
        easyWebView.addOnFindSelector(selector, new FocusScriptPoster(easyWebView, new FocusTargetHolder(target)));
    }

    @Override
    public void evaluateJavascript(String script, ResultCallback<String> resultCallback) {
        // Unlike loadUrl, this calls the WebView directly, so callers must already be on the UI
        // thread; the callback gets the script's result as a JSON-encoded string.
        easyWebView.webView.evaluateJavascript(script, resultCallback::onResult);
    }

    @Override
    public void clickOnWebView() {
        // A tap in the middle of the page, which the focus script turns into a focus.
        long time = SystemClock.uptimeMillis();
        // Centre of the WebView in its own coordinates; before layout the size is zero and the tap
        // lands at 0,0.
        float x = easyWebView.webView.getWidth() / 2f;
        float y = easyWebView.webView.getHeight() / 2f;
        // Down and up share one timestamp and point, so the WebView sees a tap rather than a drag;
        // meta state 0 means no modifier keys.
        easyWebView.webView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        easyWebView.webView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Override
    public void setFButtonOnThisPage(ButtonConfig config) {
        // Each call adds a new button to the bottom-end column; EasyWebView removes all of them
        // when the next page starts.
        Button button = new Button(this);
        button.setText(config.text);
        // Click listeners run on the UI thread, so loading straight on the WebView needs no thread
        // hop.
        button.setOnClickListener(v -> easyWebView.webView.loadUrl(config.url));
        easyWebView.buttonsLayout.addView(button);
    }

    @Override
    public void addOnUrlChangeListener(UrlChangeListener callback) {
        easyWebView.webViewClient.urlChangedListeners.add(callback::onUrlChanged);
    }

    @Override
    public void addOnPageFinishLoadListener(StringConsumer callback) {
        // Shares the list with EasyWebView's first-page and selector listeners, so all of them run
        // on each finished page.
        easyWebView.webViewClient.onPageFinishedListeners.add(callback::onPageFinished);
    }

    @Override
    public void addOnPageFinishedLoadListener(PageFinishedListener pageFinishedListener) {
        // Runs after the page-finish listeners, so the history it reads is complete.
        easyWebView.webViewClient.pageFinishedObservers.add(pageFinishedListener::onPageFinished);
    }

    @Override
    public String getTitleFromPage() {
        // Reads the WebView's current title directly, so it must be called on the UI thread.
        return easyWebView.webView.getTitle();
    }

    @Override
    public boolean canGoBack() {
        // Mirrors the two branches of goBack(): with an empty WebView history and two restored
        // URLs this still returns true.
        return easyWebView.webView.canGoBack() || easyWebView.urlsHistory.size() > 0;
    }

    @Override
    public void goBack() {
        // The WebView's own history first; the restored stack once that history is empty.
        if (easyWebView.webView.canGoBack()) {
            easyWebView.webView.goBack();
        } else if (easyWebView.urlsHistory.size() > 0) {
            // Example: after addUrlsToHistory({a, b}) with nothing in the WebView history, the
            // first back loads b and the next loads a.
            String url = easyWebView.urlsHistory.pop();
            easyWebView.webView.loadUrl(url);
            // Once it finished, the page left behind goes out of the WebView's history.
            easyWebView.webViewClient.onPageFinishedListeners.add(new HistoryClearListener(easyWebView, url));
        }
    }

    @Override
    public void clearHistory() {
        // Both histories are emptied, so canGoBack() is false until new navigation or new restored
        // URLs.
        easyWebView.urlsHistory.clear();
        easyWebView.webView.clearHistory();
    }

    @Override
    public void addUrlsToHistory(String[] urls) {
        // Pushed in array order, so goBack() pops the last one first.
        for (String url : urls) {
            easyWebView.urlsHistory.push(url);
        }
    }

    @Override
    public String[] getLastUrls() {
        // The result can be passed back to addUrlsToHistory(): pushing it in array order rebuilds
        // the stack with the most recent page on top.
        return easyWebView.getUrlsFromHistory();
    }

    @Override
    public void setKeyboardResizeContent() {
        // Only the window's soft-input mode changes; it holds until the other setter is called.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void setKeyboardNotResizeContent() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
}

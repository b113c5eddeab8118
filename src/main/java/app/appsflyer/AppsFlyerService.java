/*
 * Wraps the AppsFlyer SDK so that conversion data or a conversion error is fetched once and then
 * served from storage. start first restores any cached result. It registers an SDK listener only
 * when neither result is cached, and that listener saves what arrives and notifies the queued
 * callbacks. requestConversionData answers at once from the cached state, or queues callers until
 * the SDK reports. The error value and its listener list are static, so every instance shares
 * them.
 */
package app.appsflyer;

import android.app.Application;
import android.util.Log;

import app.callbacks.ResultCallback;
import app.installinfo.appsflyer.AppsflyerMapCallback;
import app.storage.KeyValueStore;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.cucumber.app.datacucumber.installInfo.AppsflyerInstallInfo;
import com.ludokingsproject.cupofkings.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsFlyerService implements AppsFlyerClient {

    public final Application application;
    public final KeyValueStore storage;
    /**
     * Static, so an error recorded by one instance is seen by other instances in start and in
     * requestConversionData.
     */
    public static String lastConversionError;
    public Map<String, Object> conversionData = null;
    public static List<ResultCallback<String>> receiveExceptionListeners = new ArrayList<>();
    /**
     * Callers waiting for data; it is appended to only while conversionData is null.
     */
    public List<ResultCallback<Map<String, Object>>> conversionListeners = new ArrayList<>();

    public AppsFlyerService(Application application, KeyValueStore storage) {
        this.application = application;
        this.storage = storage;
    }

    @Override
    public void start() {
        String devKey = application.getApplicationContext().getResources().getString(R.string.appsflyer_dev_key);

        // Cached results from an earlier run are restored first, because the check below uses them
        // to decide whether a listener is registered at all.
        if (this.storage.contains("appsflyer.conversionData")) {
            conversionData = this.storage.get("appsflyer.conversionData", Map.class);
        }
        if (this.storage.contains("appsflyer.exception")) {
            lastConversionError = this.storage.get("appsflyer.exception", String.class);
        }
        AppsFlyerConversionListener conversionDataListener;
        // If either result is already known, init receives a null listener, and
        // requestConversionData answers from the restored values instead.
        if (conversionData != null || lastConversionError != null) {
            conversionDataListener = null;
        } else {
            conversionDataListener = new AppsFlyerConversionListener() {
                @Override
                public void onConversionDataSuccess(Map<String, Object> conversionData) {
                    for (String attrName : conversionData.keySet())
                        Log.d("LOG_TAG", "Conversion attribute: " + attrName + " = " + conversionData.get(attrName));
                    // The parameter shadows the field, so the outer instance is named explicitly.
                    // The map is saved before queued callbacks run, and those callbacks receive
                    // the raw map.
                    AppsFlyerService.this.conversionData = conversionData;
                    AppsFlyerService.this.storage.put("appsflyer.conversionData", AppsFlyerService.this.conversionData);
                    for (ResultCallback<Map<String, Object>> conversionListener : AppsFlyerService.this.conversionListeners) {
                        conversionListener.onResult(AppsFlyerService.this.conversionData);
                    }
                }

                @Override
                public void onConversionDataFail(String errorMessage) {
                    Log.d("LOG_TAG", "error getting conversion data: " + errorMessage);
                    // Saved under appsflyer.exception, so the next start restores it and passes no
                    // listener to init.
                    AppsFlyerService.lastConversionError = errorMessage;
                    AppsFlyerService.this.storage.put("appsflyer.exception", lastConversionError);
                    for (ResultCallback<String> receiveExceptionListener : AppsFlyerService.receiveExceptionListeners) {
                        receiveExceptionListener.onResult(lastConversionError);
                    }
                }

                @Override
                public void onAppOpenAttribution(Map<String, String> conversionData) {
                    for (String attrName : conversionData.keySet())
                        Log.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData.get(attrName));
                }

                @Override
                public void onAttributionFailure(String errorMessage) {
                    Log.d("LOG_TAG", "error onAttributionFailure : " + errorMessage);
                }
            };
        }
        // init is called before start, with the listener chosen above, which may be null.
        AppsFlyerLib.getInstance().init(devKey, conversionDataListener, this.application);
        AppsFlyerLib.getInstance().start(this.application);
    }

    @Override
    public void requestConversionData(ResultCallback<Map<String, Object>> conversionListener, ResultCallback<Exception> receiveExceptionListener) {
        // When data is cached, conversionListener must be an AppsflyerMapCallback, because it is
        // cast to reach its inner callback, which receives an AppsflyerInstallInfo. Queued
        // listeners instead receive the raw map later.
        if (conversionData != null)
            ((AppsflyerMapCallback) conversionListener).callback.onResult(new AppsflyerInstallInfo(conversionData));
        else
            conversionListeners.add(conversionListener);
        // The error path is separate from the data path, so one call can both deliver data and
        // report the error. Queued error listeners are wrapped in ErrorForwarder, which turns the
        // stored message into an Exception.
        if (lastConversionError != null)
            receiveExceptionListener.onResult(new Exception(lastConversionError));
        else
            receiveExceptionListeners.add(new ErrorForwarder(receiveExceptionListener));
    }

    @Override
    public String getUid() {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(this.application);
    }
}

// Stand-in for the AppsFlyer SDK (ad attribution service, not served here): on start it reports the
// conversion data a run or test handed it with setConversionData, or else that conversion data failed.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static Map<String, Object> conversionData;
    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** Sets the conversion data the next start reports. */
    public static void setConversionData(Map<String, Object> data) {
        conversionData = data;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    public void start(Context context) {
        if (listener == null) return;
        if (conversionData != null) listener.onConversionDataSuccess(conversionData);
        else listener.onConversionDataFail("no conversion data");
    }

    /** An id made on first use and kept in the app's preferences, so it lasts for the install. */
    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-stand-in", Context.MODE_PRIVATE);
        if (!prefs.contains("uid")) prefs.edit().putString("uid", UUID.randomUUID().toString()).commit();
        return prefs.getString("uid", null);
    }
}

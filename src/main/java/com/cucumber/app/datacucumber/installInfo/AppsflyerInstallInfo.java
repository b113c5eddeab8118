/*
 * Turns an AppsFlyer conversion-data map into InstallInfo with method "appsflyer", the "af_status"
 * value as its status, and every entry copied into info.
 */
package com.cucumber.app.datacucumber.installInfo;

import java.util.HashMap;
import java.util.Map;

public class AppsflyerInstallInfo extends InstallInfo {
    public AppsflyerInstallInfo(Map<String, Object> conversionData) {
        super(new HashMap<>(), "appsflyer", (String) conversionData.get("af_status"));
        for (Map.Entry<String, Object> entry : conversionData.entrySet()) {
            // String.valueOf turns each value into text, so a null value becomes "null"; af_status
            // is copied into info as well.
            info.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }
}

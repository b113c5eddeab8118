/*
 * Connects the app to OneSignal. initialize reads the app id from resources and sets up the SDK.
 * tagUser sends the install info, user id, advertising id and country as user tags.
 */
package app.push;

import android.app.Application;

import com.cucumber.app.datacucumber.installInfo.InstallInfo;
import com.ludokingsproject.cupofkings.R;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OneSignalPushSdk implements PushSdk {
    public final Application app;

    public OneSignalPushSdk(Application application) {
        this.app = application;
    }

    @Override
    public void initialize() {
        String oneSignalAppId = app.getApplicationContext().getResources().getString(R.string.onesignal_app_id);
        // Verbose logcat output, and no on-screen alerts for SDK log messages.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(app.getApplicationContext());
        OneSignal.setAppId(oneSignalAppId);
    }

    @Override
    public void tagUser(InstallInfo info, String idUser, String advertisingId, String country) {
        // The three fixed tags are put after the install info, so they replace info entries that
        // have the same names.
        Map<String, String> tags = new HashMap<String, String>() {{
            putAll(info.info);
            put("idUser", idUser);
            put("advertisingId", advertisingId);
            put("countryCode", country);
        }};
        JSONObject data = new JSONObject(tags);
        // The null handler means the result of sending the tags is not observed.
        OneSignal.sendTags(data, null);
    }
}

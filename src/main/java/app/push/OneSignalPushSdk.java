package app.push;

import android.app.Application;

import c.g.m3;

import com.cucumber.app.datacucumber.installInfo.InstallInfo;
import com.ludokingsproject.cupofkings.R;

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
        // The app id comes from resources, so each build flavour can supply its own.
        String oneSignalAppId = app.getApplicationContext().getResources().getString(R.string.onesignal_app_id);
        m3.r logLevel = m3.r.VERBOSE;
        m3.r visualLogLevel = m3.r.NONE;

        m3.g_4 = logLevel;
        m3.f = visualLogLevel;
        m3.z(app.getApplicationContext());
        m3.O(oneSignalAppId);
    }

    @Override
    public void tagUser(InstallInfo info, String idUser, String advertisingId, String country) {
        // This anonymous HashMap subclass keeps a reference to the enclosing instance.
        Map<String, String> tags = new HashMap<String, String>() {{
            putAll(info.info);
            put("idUser", idUser);
            put("advertisingId", advertisingId);
            put("countryCode", country);
        }};
        JSONObject data = new JSONObject(tags);
        m3.N(data, null);
    }
}

package app.messaging.topic;

import app.storage.KeyValueStore;

import c.f.d.z.s;

import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseTopicSubscriber implements TopicSubscriber {
    public final KeyValueStore preferences;

    public FirebaseTopicSubscriber(KeyValueStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public void subscribe(String countryCode, String locale) {
        // Subscribe to the topics only once
        if (!this.preferences.contains("SETTED_TOPIC")) {
            FirebaseMessaging allDevicesMessaging = FirebaseMessaging.c();
            allDevicesMessaging.i.p(new s("all_devices")).b(TopicAllDevicesListener.INSTANCE);
            FirebaseMessaging statusMessaging = FirebaseMessaging.c();
            // With locale "en" and country "US", the topics are status_en, country_code_US and
            // en_US.
            statusMessaging.j("status_" + locale).b(TopicStatusListener.INSTANCE);
            FirebaseMessaging countryMessaging = FirebaseMessaging.c();
            countryMessaging.j("country_code_" + countryCode).b(TopicCountryListener.INSTANCE);
            FirebaseMessaging localeMessaging = FirebaseMessaging.c();
            localeMessaging.j(locale + "_" + countryCode).b(TopicLocaleListener.INSTANCE);
            this.preferences.put("SETTED_TOPIC", "");
        }
    }
}

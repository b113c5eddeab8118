package app.messaging.topic;

import app.storage.KeyValueStore;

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
            FirebaseMessaging.getInstance().subscribeToTopic("all_devices").addOnCompleteListener(TopicAllDevicesListener.INSTANCE);
            // With locale "en" and country "US", the topics are status_en, country_code_US and
            // en_US.
            FirebaseMessaging.getInstance().subscribeToTopic("status_" + locale).addOnCompleteListener(TopicStatusListener.INSTANCE);
            FirebaseMessaging.getInstance().subscribeToTopic("country_code_" + countryCode).addOnCompleteListener(TopicCountryListener.INSTANCE);
            FirebaseMessaging.getInstance().subscribeToTopic(locale + "_" + countryCode).addOnCompleteListener(TopicLocaleListener.INSTANCE);
            this.preferences.put("SETTED_TOPIC", "");
        }
    }
}

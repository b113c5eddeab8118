package app.messaging.topic;

public interface TopicSubscriber {
    /**
     * Subscribes the device to topics built from country code and locale.
     */
    void subscribe(String countryCode, String locale);
}

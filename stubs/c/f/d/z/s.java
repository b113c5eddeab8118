// Stand-in for Firebase Messaging's topic subscribe operation (not served here): names the topic to join.
package c.f.d.z;

public class s {
    public final String topic;

    public s(String topic) {
        this.topic = topic;
    }
}

// Stand-in for the Firebase Messaging client (not served here: needs Google Play services and Google's
// server): gives this install a token of its own and records the topics it subscribes to.
package com.google.firebase.messaging;

import c.f.a.d.l.i_2;
import c.f.d.z.s;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();
    public final Topics i = new Topics();

    /** The instance. */
    public static FirebaseMessaging c() {
        return INSTANCE;
    }

    /** The token task. */
    public i_2 f() {
        return new i_2(token, null);
    }

    /** Subscribes to a topic. */
    public i_2 j(String topic) {
        return i.p(new s(topic));
    }

    /** The topics subscribed to so far, in order. */
    public Set<String> getSubscribedTopics() {
        return i.topics;
    }

    public static class Topics {
        private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

        /** Runs a topic operation. */
        public i_2 p(s operation) {
            topics.add(operation.topic);
            return new i_2(null, null);
        }
    }
}

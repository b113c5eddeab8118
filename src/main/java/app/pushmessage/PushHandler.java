package app.pushmessage;

import app.notification.Notifier;

import com.cucumber.app.datacucumber.config.push.Content;
import com.cucumber.app.datacucumber.config.push.Push;

import java.util.Map;
import java.util.Random;

/**
 * Shows a named push with one text picked at random: from its small collection, or from its big
 * collection's contents when it has no small one.
 */
public class PushHandler {
    public final Notifier notifier;
    public final Random random;

    public PushHandler(Notifier notifier, Random random) {
        this.notifier = notifier;
        this.random = random;
    }

    public void handle(String pushName, Push[] pushes, Map<String, String> map) {
        // The first entry with a matching name wins, and an unknown name does nothing.
        for (Push push : pushes) {
            if (push.name.equals(pushName)) {
                String text;
                if (push.collectionSmall != null) {
                    String[] texts = push.collectionSmall.texts;
                    text = texts[random.nextInt(texts.length)];
                } else {
                    Content[] contents = push.collectionBig.contents;
                    text = contents[random.nextInt(contents.length)].text;
                }
                notifier.show(text);
                break;
            }
        }
    }
}

package app.tracker.log;

import static org.junit.Assert.assertTrue;

import app.deviceid.IdProvider;
import app.storage.SharedPrefsStore;

import com.cucumber.app.datacucumber.database.log.Log;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackerLoggerTest {
    @Test
    public void entriesOfTheSameMillisecondKeepTheirOwnKeys() {
        SharedPrefsStore store = new SharedPrefsStore(RuntimeEnvironment.getApplication());
        TrackerLogger logger = new TrackerLogger(new IdProvider(store), store);
        long timestamp = System.currentTimeMillis();
        Log first = logger.createLog("d", timestamp, "first");
        Log second = logger.createLog("d", timestamp, "second");
        logger.getLogReference(timestamp).setValue(first);
        logger.getLogReference(timestamp).setValue(second);
        Map<?, ?> logs = (Map<?, ?>) FirebaseDatabase.getInstance().getReference().child("logs").getValue();
        assertTrue(logs.values().contains(first) && logs.values().contains(second));
    }
}

package app.trigger.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cucumber.app.datacucumber.config.messageTriggers.MessageTrigger;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ConditionTriggerMatcherTest {
    static String match(String... triggers) {
        Map<String, String> tracked = new HashMap<>();
        tracked.put("a", "1");
        tracked.put("b", "2");
        tracked.put("c", "3");
        MessageTrigger[] t = new Gson().fromJson("[" + String.join(",", triggers) + "]", MessageTrigger[].class);
        return new ConditionTriggerMatcher().match(t, tracked);
    }

    static final String LATER_UNTRACKED = "{callbackName:'later',conditions:[{name:'a',value:'1'},{name:'z',value:'1'}]}";
    static final String MISMATCH = "{callbackName:'mismatch',conditions:[{name:'a',value:'1'},{name:'b',value:'2'},{name:'c',value:'0'}]}";
    static final String FIRST_UNTRACKED = "{callbackName:'first',conditions:[{name:'z',value:'1'},{name:'a',value:'1'},{name:'b',value:'2'}]}";
    static final String ALL = "{callbackName:'all',conditions:[{name:'a',value:'1'},{name:'b',value:'2'},{name:'c',value:'3'}]}";

    @Test
    public void scoring() {
        assertEquals("all", match(LATER_UNTRACKED, MISMATCH, FIRST_UNTRACKED, ALL));
        assertEquals("later", match(LATER_UNTRACKED, MISMATCH, FIRST_UNTRACKED));
        assertNull(match(MISMATCH, FIRST_UNTRACKED));
        assertNull(match());
    }
}

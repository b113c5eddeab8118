package app.trigger.match;

import com.cucumber.app.datacucumber.config.messageTriggers.MessageTrigger;

import java.util.Map;

/**
 * Chooses at most one trigger whose conditions agree with the tracked key-value pairs.
 */
public interface TriggerMatcher {

    /**
     *
     * @param triggerList - array of triggers and their information (conditions, values)
     * @param trackedElements - tracked information (key: value)
     *
     * @return callbackName of the trigger that has passed, or null if none has
     */
    String match(MessageTrigger[] triggerList, Map<String, String> trackedElements);
}

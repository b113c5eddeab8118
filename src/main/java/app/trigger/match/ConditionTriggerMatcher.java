package app.trigger.match;

import com.cucumber.app.datacucumber.config.messageTriggers.Condition;
import com.cucumber.app.datacucumber.config.messageTriggers.MessageTrigger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// This class analyzes tracked entries and determines which trigger should go through
public class ConditionTriggerMatcher implements TriggerMatcher {
    public ConditionTriggerMatcher() {
    }

    /**
     * Each trigger scores +1 for every condition whose name is tracked with an equal value.
     * Triggers {a=1, b=2} against tracked {a:1, b:2} score 2; against {a:1, b:3} they score -999.
     */
    @Override
    public String match(MessageTrigger[] triggers, Map<String, String> trackedElements) {
        // Trigger candidates
        HashMap<MessageTrigger, Integer> scores = new HashMap<>();
        // Search in triggers
        for (MessageTrigger trigger : triggers) {
            // Reset points
            scores.put(trigger, 0);
            // for each condition inside trigger
            for (Condition condition : trigger.conditions) {
                // for each key tracked and its value
                for (Map.Entry<String, String> entry : trackedElements.entrySet()) {

                    // Add bonus if:
                    // condition key exists in tracked map and its values are the same
                    if (entry.getKey().equals(condition.name) && entry.getValue().equals(condition.value)) {
                        Integer score = scores.get(trigger);
                        scores.put(trigger, score + 1);
                    }

                    // Remove all points if it's false
                    // condition key exists in tracked map but its values aren't the same
                    if (entry.getKey().equals(condition.name) && !entry.getValue().equals(condition.value)) {
                        // -999 sits far below any reachable score, so one mismatched value
                        // disqualifies the trigger.
                        scores.put(trigger, -999);
                    }
                }
                // if no points were gained
                if (scores.get(trigger) <= 0) {
                    // This runs after every condition, so the first condition must match. A later
                    // condition whose name is untracked leaves a positive score unchanged.
                    scores.put(trigger, -999);
                }
            }
        }
        // An empty trigger array has no winner. When scores tie, HashMap order decides the winner.
        if (scores.isEmpty()) {
            return null;
        }
        Map.Entry<MessageTrigger, Integer> maximum = Collections.max(scores.entrySet(), EntryValueComparator.INSTANCE);
        // A score of 0 passes, so a trigger with no conditions can win.
        if (maximum.getValue() < 0) {
            return null;
        }
        return maximum.getKey().callbackName;
    }
}

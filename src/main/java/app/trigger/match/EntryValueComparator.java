package app.trigger.match;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders Map entries by their Integer values.
 */
public final class EntryValueComparator implements Comparator<Map.Entry<?, Integer>> {
    public static final EntryValueComparator INSTANCE = new EntryValueComparator();

    @Override
    public final int compare(Map.Entry<?, Integer> entry, Map.Entry<?, Integer> entry2) {
        return entry.getValue() - entry2.getValue();
    }
}

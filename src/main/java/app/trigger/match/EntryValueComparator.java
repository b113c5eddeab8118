package app.trigger.match;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders Map entries by their Integer values. Any other value type fails the cast with a
 * ClassCastException.
 */
public final class EntryValueComparator implements Comparator {
    public static final EntryValueComparator INSTANCE = new EntryValueComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        Map.Entry entry2 = (Map.Entry) obj2;
        return ((Integer) entry.getValue()).intValue() - ((Integer) entry2.getValue()).intValue();
    }
}

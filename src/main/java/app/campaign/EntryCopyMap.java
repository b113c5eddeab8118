/*
 * Mutable map that starts with one entry's pair and keeps that entry in a field;
 * CampaignInfoMapper adds derived pairs to it.
 */
package app.campaign;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts as a one-entry copy of entry.
 */
public class EntryCopyMap extends HashMap<String, String> {
    public final Map.Entry<String, String> entry;

    public EntryCopyMap(Map.Entry<String, String> entry) {
        super();
        this.entry = entry;
        this.put(entry.getKey(), entry.getValue());
    }
}

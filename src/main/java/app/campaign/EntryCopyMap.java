package app.campaign;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts as a one-entry copy of entry. A non-String key or value throws ClassCastException.
 */
public class EntryCopyMap extends HashMap<String, String> {
    public final Map.Entry entry;

    public EntryCopyMap(CampaignInfoMapper outer, Map.Entry entry) {
        super();
        this.entry = entry;
        this.put((String) entry.getKey(), (String) entry.getValue());
    }
}

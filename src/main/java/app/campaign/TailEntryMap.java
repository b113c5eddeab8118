package app.campaign;

import java.util.HashMap;
import java.util.Map;

/**
 * Seeded with entry's key and value before the query expansions are added.
 */
public class TailEntryMap extends HashMap<String, String> {
    public final Map.Entry entry;
    public TailEntryMap(CampaignInfoMapper outer, Map.Entry entry) {
        super();
        this.entry = entry;
        this.put((String) entry.getKey(), (String) entry.getValue());
    }
}

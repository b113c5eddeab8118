package app.campaign;

import java.util.HashMap;
import java.util.Map;

/**
 * Seeded with entry's key and value before the split results are added.
 */
public class SplitEntryMap extends HashMap<String, String> {
    public final Map.Entry entry;
    public SplitEntryMap(CampaignInfoMapper outer, Map.Entry entry) {
        super();
        this.entry = entry;
        this.put((String) entry.getKey(), (String) entry.getValue());
    }
}

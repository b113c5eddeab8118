/*
 * Map that starts with one entry's pair and keeps that entry; CampaignInfoMapper adds the
 * delimiter-split pieces to it.
 */
package app.campaign;

import java.util.HashMap;
import java.util.Map;

public class SplitEntryMap extends HashMap<String, String> {
    public final Map.Entry<String, String> entry;
    public SplitEntryMap(Map.Entry<String, String> entry) {
        super();
        this.entry = entry;
        this.put(entry.getKey(), entry.getValue());
    }
}

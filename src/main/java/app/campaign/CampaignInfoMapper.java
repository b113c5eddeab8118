/*
 * Builds a copy of the install info with extra keys derived from each configured campaign key
 * found in it. For every key in config.keys that matches an info entry, the entry's own pair is
 * kept, then its value may be expanded into query parameters (optionally after Base64-decoding the
 * text after the first "?") and split by a literal delimiter into numbered keys. All derived pairs
 * are gathered in one map and merged into the copy only after both loops end.
 */
package app.campaign;

import android.util.Base64;

import com.cucumber.app.datacucumber.config.cloacaConfig.campaignConfig.CampaignConfig;
import com.cucumber.app.datacucumber.config.cloacaConfig.campaignConfig.CampaignTailConfig;
import com.cucumber.app.datacucumber.config.cloacaConfig.campaignConfig.SplitConfig;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class CampaignInfoMapper implements CampaignApplier {
    @Override
    public InstallInfo apply(InstallInfo installInfo, CampaignConfig config) {
        // custom collects every derived pair, so nothing is added to any info map while its
        // entries are being iterated.
        InstallInfo changedInstallInfo = new InstallInfo(installInfo);
        Map<String, String> custom = new HashMap<>();

        // Without keys nothing is derived, and the result holds only what the copy constructor
        // copied.
        if (config.keys != null) {
            for (String infoKey : config.keys) {
                // Each configured key is compared against every entry, so a key listed twice is
                // simply processed twice with the same result.
                for (Map.Entry<String, String> entry : installInfo.info.entrySet()) {

                    if (infoKey.equals(entry.getKey())) {
                        CampaignTailConfig campaignTailConfig = config.campaignTailConfig;
                        SplitConfig splitConfig = config.splitConfig;

                        // finalData starts with the original key and value, so the source pair is
                        // written back unchanged even when neither config is set.
                        Map<String, String> finalData = new EntryCopyMap(entry);
                        if (campaignTailConfig != null) {
                            // Expands the query parameters of URL-like values
                            Map<String, String> data = new TailEntryMap(entry);
                            // With status false, or a value that has no "?", data holds only the
                            // entry's own pair.
                            if (campaignTailConfig.status) {
                                if (entry.getValue().contains("?")) {
                                    String value = entry.getValue();
                                    // coding is a Boolean, so null counts as off.
                                    if (campaignTailConfig.coding != null && campaignTailConfig.coding) {
                                        // Only the first "?" splits the value. Everything after
                                        // it, including any further "?", is Base64 text.
                                        String sourceWithoutParam = value.substring(0, value.indexOf("?"));
                                        String encodedParam = value.substring(value.indexOf("?") + 1);
                                        // A tail that is not Base64 text is read as it stands.
                                        try {
                                            String decodedParam = new String(Base64.decode(encodedParam, Base64.DEFAULT));

                                            value = sourceWithoutParam + "?" + decodedParam;
                                            data.put(entry.getKey() + "_decode", value);
                                        } catch (IllegalArgumentException e) {}
                                    }

                                    // Each name and value returned for the parsed URL is stored as
                                    // entryKey_name, so a pair utm=fb under key referrer is stored
                                    // as referrer_utm.
                                    QueryParamMap dataValue = new QueryParamMap(value);
                                    for (Map.Entry<String, String> valued : dataValue.entrySet()) {
                                        String key = entry.getKey() + "_" + valued.getKey();
                                        data.put(key, valued.getValue());
                                    }

                                    if (String.valueOf(value).indexOf('?') != -1) {
                                        data.put(entry.getKey() + "_base", String.valueOf(value).substring(0, String.valueOf(value).indexOf('?')));
                                    }
                                }
                            }
                            // Tail pairs go in before split pairs, so a split key with the same
                            // name overwrites a tail key.
                            finalData.putAll(data);
                        }

                        if (splitConfig != null) {
                            // Splits the value by the configured delimiter into numbered keys
                            Map<String, String> data = new SplitEntryMap(entry);
                            if (splitConfig.status) {
                                // The delimiter is literal in both calls, so "." or "|" split as
                                // themselves.
                                if (entry.getValue().contains(splitConfig.delimiter)) {
                                    // Example: "a_b_c" with delimiter "_" under key k gives
                                    // k_delimiter_1=a, k_delimiter_2=b and k_delimiter_3=c;
                                    // String.split drops trailing empty pieces, so "a_" yields
                                    // only k_delimiter_1.
                                    String[] split = entry.getValue().split(Pattern.quote(splitConfig.delimiter));
                                    for (int i = 0; i < split.length; i++) {
                                        String key = entry.getKey() + "_delimiter_" + (i + 1);
                                        String value1 = split[i];
                                        data.put(key, value1);
                                    }
                                }
                            }
                            finalData.putAll(data);
                        }
                        // Pairs from later matching keys overwrite pairs with the same name from
                        // earlier ones.
                        custom.putAll(finalData);
                    }
                }
            }
        }
        // Derived pairs replace copied entries that have the same key.
        changedInstallInfo.info.putAll(custom);

        return changedInstallInfo;
    }
}

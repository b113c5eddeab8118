/*
 * Feeds CampaignInfoMapper an InstallInfo with three entries and a CampaignConfig that Gson parses
 * from single-quoted JSON, then checks which derived keys appear in the mapped info. Only entries
 * named in keys are processed, so other never yields derived keys.
 */
package app.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cucumber.app.datacucumber.config.cloacaConfig.campaignConfig.CampaignConfig;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CampaignInfoMapperTest {
    static Map<String, String> apply(String config, String ref) {
        Map<String, String> info = new HashMap<>();
        info.put("ref", ref);
        info.put("other", "http://o/?q=1");
        info.put("code", "x_y_z");
        InstallInfo in = new InstallInfo(info, "m", "s");
        Map<String, String> out = new CampaignInfoMapper().apply(in, new Gson().fromJson(config, CampaignConfig.class)).info;
        // The input map must not gain derived keys; the results are read only from the returned
        // info.
        assertNull(in.info.get("ref_base"));
        return out;
    }

    @Test
    public void tailAndSplitKeys() {
        // Traced: the ref query a=1&b=2 gives ref_a and ref_b, and the part before '?' gives
        // ref_base. The code value x_y_z split on '_' gives code_delimiter_1 through
        // code_delimiter_3, numbered from 1.
        Map<String, String> out = apply("{keys:['ref','code'],campaignTailConfig:{status:true},splitConfig:{status:true,delimiter:'_'}}", "http://s/p?a=1&b=2");
        assertEquals("http://s/p?a=1&b=2", out.get("ref"));
        assertEquals("1", out.get("ref_a"));
        assertEquals("2", out.get("ref_b"));
        assertEquals("http://s/p", out.get("ref_base"));
        assertEquals("x", out.get("code_delimiter_1"));
        assertEquals("z", out.get("code_delimiter_3"));
        assertNull(out.get("other_q"));
        assertNull(out.get("ref_decode"));
        assertNull(apply("{keys:['ref'],campaignTailConfig:{status:false}}", "http://s/p?a=1").get("ref_a"));
        // The '.' delimiter must split as a literal character, so a.b yields a and b rather than
        // the empty result of a regular-expression split.
        Map<String, String> dotted = apply("{keys:['ref'],splitConfig:{status:true,delimiter:'.'}}", "a.b");
        assertEquals("a", dotted.get("ref_delimiter_1"));
        assertEquals("b", dotted.get("ref_delimiter_2"));
    }

    @Test
    public void base64Tail() {
        Map<String, String> out = apply("{keys:['ref'],campaignTailConfig:{status:true,coding:true}}", "http://s/p?YT0xJmI9Mg==");
        // The assertions expect the decoded tail to be stored as ref_decode and then read like a
        // plain query.
        assertEquals("http://s/p?a=1&b=2", out.get("ref_decode"));
        assertEquals("2", out.get("ref_b"));
        assertEquals("http://s/p", out.get("ref_base"));
        // a tail that is not Base64 is read as it stands
        out = apply("{keys:['ref'],campaignTailConfig:{status:true,coding:true}}", "http://s/p?a=1&b=2");
        assertNull(out.get("ref_decode"));
        assertEquals("2", out.get("ref_b"));
    }
}

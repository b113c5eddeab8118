package app.url.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.UrlTemplate;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultUrlTemplateResolverTest {
    static Uri resolve(String template) {
        Map<String, String> switches = new HashMap<>();
        switches.put("idUser", "u1");
        switches.put("pshr", "pshr_true");
        switches.put("opnag", "opnag_false");
        switches.put("countryCode", null);
        return new DefaultUrlTemplateResolver().resolve(new Gson().fromJson(template, UrlTemplate.class), switches);
    }

    @Test
    public void placeholdersSegmentsAndSwitches() {
        Uri uri = resolve("{url:'http://h/{idUser}/{countryCode}',parameters:["
                + "{key:'a',value:'x.id{idUser}.<pshr,on>.<opnag,off>.{nokey}'},{key:'b',value:'<opnag,off>.{nokey}'}]}");
        assertEquals("/u1/%7BcountryCode%7D", uri.getEncodedPath());
        assertEquals("x.u1.on", uri.getQueryParameter("a"));
        assertEquals("[a]", uri.getQueryParameterNames().toString());
        assertEquals("x", resolve("{url:'http://h/',parameters:[{key:'c',value:'x.{countryCode}.<countryCode,y>'}]}").getQueryParameter("c"));
        assertThrows(Error.class, () -> resolve("{url:'http://h/',parameters:[{key:'a',value:'x.<<pshr,on>>'}]}"));
    }
}

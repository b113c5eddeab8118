package app.url.builder;

import static org.junit.Assert.assertEquals;

import app.deviceid.IdProvider;
import app.storage.SharedPrefsStore;
import app.url.template.DefaultUrlTemplateResolver;
import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlBuilderImplTest {
    SharedPrefsStore store = new SharedPrefsStore(RuntimeEnvironment.getApplication());

    String host(String user, String... onConditions) {
        SuperUrl s = new Gson().fromJson("{defaultUrl:{url:'http://d/'},urlOnConditions:[" + String.join(",", onConditions)
                + "],urlOnEvents:[{eventName:'buy',url:{url:'http://e/'}},{eventName:'sell',url:{url:'http://f/'}}]}", SuperUrl.class);
        Config config = new Gson().fromJson("{backButtonConfig:{functional:'close'}}", Config.class);
        UrlBuilderImpl builder = new UrlBuilderImpl(store, new IdProvider(store), new DefaultUrlTemplateResolver());
        return builder.build(s, new UrlBuilder.UrlParams(config, user, null, null, null, "DE", null, null)).getHost();
    }

    static String on(String host, String conditions) {
        return "{url:{url:'http://" + host + "/'},conditions:[" + conditions + "]}";
    }

    @Test
    public void conditionSelection() {
        String exact = on("a", "{key:'idUser',value:'NOT_EMPTY'},{key:'countryCode',value:'DE'}");
        assertEquals("a", host("u", exact));
        assertEquals("d", host(null, exact));
        assertEquals("d", host("", exact));
        assertEquals("d", host("u", on("a", "{key:'idUser',value:'NOT_EMPTY'},{key:'countryCode',value:'FR'}")));
        assertEquals("a", host(null, on("a", "{key:'idUser',value:'EMPTY'}")));
        assertEquals("a", host("", on("a", "{key:'idUser',value:'EMPTY'}")));
        assertEquals("d", host("u", on("a", "{key:'idUser',value:'EMPTY'}")));
        // the last matching entry wins
        assertEquals("b", host("u", exact, on("b", "{key:'countryCode',value:'DE'}"), on("c", "{key:'countryCode',value:'FR'}")));
        // a missing key expected EMPTY holds, and the other conditions still count; expected anything else it fails
        assertEquals("a", host("u", on("a", "{key:'nokey',value:'EMPTY'},{key:'countryCode',value:'DE'}")));
        assertEquals("d", host("u", on("a", "{key:'nokey',value:'EMPTY'},{key:'countryCode',value:'FR'}")));
        assertEquals("d", host("u", on("a", "{key:'nokey',value:'x'}")));
        assertEquals("a", host("u", on("a", "")));
    }

    @Test
    public void eventOverridesCondition() {
        String exact = on("a", "{key:'countryCode',value:'DE'}");
        assertEquals("a", host("u", exact));
        store.put("EVENT_PATH/buy", true);
        assertEquals("e", host("u", exact));
        assertEquals("e", host("u"));
    }
}

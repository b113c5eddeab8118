/*
 * Turns a URL template into a URI in two passes. First, each {key} in the template URL is replaced
 * by the matching non-null switch value. Then each template parameter value is split into
 * dot-separated segments, and each segment is filled from the switches or dropped. The remaining
 * segments are rejoined and appended as an encoded query parameter.
 */
package app.url.template;

import android.net.Uri;

import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.Parameter;
import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.UrlTemplate;

import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DefaultUrlTemplateResolver implements UrlTemplateResolver {
    @Override
    public Uri resolve(UrlTemplate urlTemplate, Map<String, String> switches) {
        String finalURLRaw = urlTemplate.url;

        // Placeholders whose switch is missing or null stay in the URL as literal text.
        for (Map.Entry<String, String> param : switches.entrySet()) {
            if (param.getValue() != null)
                finalURLRaw = finalURLRaw.replace("{" + param.getKey() + "}", param.getValue());
        }

        Map<String, String> newSwitches = new HashMap<String, String>(){{
            if (urlTemplate.parameters != null) {
                for (Parameter p : urlTemplate.parameters) {
                    put(p.key, p.value);
                }
            }
        }};
        newSwitches = new HashMap<String, String>(newSwitches);

        // Parameter values are split into dot-separated segments
        Map<String, ArrayList<String>> divSwitches = new HashMap<>();
        for (String key : newSwitches.keySet()) {
            // split drops trailing empty strings, and empty middle segments are removed later, so
            // "a..b" ends up as "a.b".
            String[] d = newSwitches.get(key).split("\\.");
            divSwitches.put(key, new ArrayList<>(Arrays.asList(d)));
        }

        for (String key : divSwitches.keySet()) {
            for (int i=0; i<divSwitches.get(key).size(); i++) {
                if (
                        divSwitches.get(key).get(i).contains("{{")
                        || divSwitches.get(key).get(i).contains("}}")
                        || divSwitches.get(key).get(i).contains("[[")
                        || divSwitches.get(key).get(i).contains("]]")
                        || divSwitches.get(key).get(i).contains("<<")
                        || divSwitches.get(key).get(i).contains(">>")
                ) {
                    // java.lang.Error is unchecked and not a subclass of Exception, so a catch
                    // (Exception) block does not catch it.
                    throw new Error();
                }

                for (String k : switches.keySet()) {

                    // The whole segment is replaced by the switch value, not just the placeholder,
                    // e.g. "id{userId}" becomes the bare userId. A null value leaves the segment, which
                    // is then dropped below.
                    if (divSwitches.get(key).get(i).contains("{" + k + "}") && switches.get(k) != null) {
                        divSwitches.get(key).set(i, switches.get(k));
                    }

                    // "<key,value>" keeps value only when the switch is true
                    if (
                        divSwitches.get(key).get(i).contains("<" + k + ",")
                        && String.valueOf(switches.get(k)).contains("true")
                    ) {
                        // The greedy pattern removes the angle brackets and everything up to the
                        // last comma, so "<openAgainStatus,oa>" becomes "oa" when openAgainStatus
                        // is "true"; a null switch becomes "null" and never counts as true.
                        String s = divSwitches.get(key).get(i).replaceAll("([<>])|(.*\\,)", "");
                        divSwitches.get(key).set(i, s);
                    }
                }

                // Only a segment that both starts with < and ends with > is blanked, which covers
                // toggles whose switch was false, null or absent.
                if (divSwitches.get(key).get(i).contains("<")) {
                    String s = divSwitches.get(key).get(i).replaceAll("^<.*>$", "");
                    divSwitches.get(key).set(i, s);
                }

                // Likewise, a placeholder left unfilled, such as "{idUser}" when idUser is null,
                // becomes empty and is dropped later.
                if (divSwitches.get(key).get(i).contains("{")) {
                    String s = divSwitches.get(key).get(i).replaceAll("^\\{.*\\}$", "");
                    divSwitches.get(key).set(i, s);
                }
            }
        }

        // Blank segments are marked null and then every null is removed, so
        // "{fcs}.<keyboardUpStatus,kb>.{idUser}" with focus on, keyboard up and no user id leaves
        // fcs_true and kb, which join as "fcs_true.kb".
        for (String key : divSwitches.keySet()) {
            for (int i=0; i<divSwitches.get(key).size(); i++) {
                if (divSwitches.get(key).get(i).isEmpty()) {
                    divSwitches.get(key).set(i, null);
                }
            }

            while(divSwitches.get(key).remove(null));
        }

        Map<String, String> paramMap = new HashMap<>();

        for (String key : divSwitches.keySet()) {
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < divSwitches.get(key).size(); i++) {
                sb.append(divSwitches.get(key).get(i)).append(".");
            }

            // A parameter whose segments were all dropped is left out of the query.
            if (sb.length() == 0) {
                continue;
            }

            sb.deleteCharAt(sb.length() -1);

            paramMap.put(key, sb.toString());
        }

        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            if (entry.getValue() != null) {
                HttpUrl url = null;

                try {
                    // The URL is parsed again for each parameter, so it is checked as an http or
                    // https URL only when at least one parameter remains.
                    url = HttpUrl.get(finalURLRaw);
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException("Not an HTTP URL: " + finalURLRaw, e);
                }

                HttpUrl.Builder builder = url.newBuilder();
                // The value is encoded and appended, so an existing parameter of the same name
                // stays alongside it; the order follows HashMap iteration.
                builder.addQueryParameter(entry.getKey(), entry.getValue());

                url = builder.build();
                finalURLRaw = url.uri().toString();
            }
        }

        return Uri.parse(finalURLRaw);
    }
}

/*
 * Contract for turning a URL template and string switches into a URI.
 */
package app.url.template;

import android.net.Uri;

import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.UrlTemplate;

import java.util.Map;

public interface UrlTemplateResolver {
    Uri resolve(UrlTemplate url, Map<String, String> switches);
}

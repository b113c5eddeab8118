/*
 * Picks one URL template from a SuperUrl and resolves it with values taken from UrlParams. The
 * default template is replaced by the last conditional entry whose conditions all hold. That
 * choice is in turn replaced by the last event entry whose key is found in the KeyValueStore. The
 * same parameter map drives both the condition checks and the filling of placeholders.
 */
package app.url.builder;

import android.net.Uri;

import app.deviceid.IdProvider;
import app.storage.KeyValueStore;
import app.url.template.UrlTemplateResolver;

import com.cucumber.app.datacucumber.config.superUrl.Condition;
import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;
import com.cucumber.app.datacucumber.config.superUrl.UrlOnCondition;
import com.cucumber.app.datacucumber.config.superUrl.UrlOnEvent;
import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.UrlTemplate;

import java.util.HashMap;

public class UrlBuilderImpl implements UrlBuilder {
    final public KeyValueStore store;
    final public UrlTemplateResolver templateResolver;

    final public IdProvider idProvider;

    public UrlBuilderImpl(KeyValueStore store, IdProvider idProvider, UrlTemplateResolver templateResolver) {
        this.store = store;
        this.idProvider = idProvider;
        this.templateResolver = templateResolver;
    }

    @Override
    public Uri build(SuperUrl superUrl, UrlParams urlParams) {
        // Keys whose value is null are still present in this map, which is what lets an EMPTY
        // condition treat them as empty below.
        HashMap<String, String> params = new UrlParamMap(urlParams);

        UrlTemplate url = superUrl.defaultUrl;
        UrlTemplate selectedUrl = null;

        if(superUrl.urlOnConditions != null) {
            // Later entries overwrite selectedUrl, so the last entry that fully matches wins; an
            // entry with no conditions always matches because a count of 0 equals a length of 0.
            for (UrlOnCondition conditionalUrl : superUrl.urlOnConditions) {
                int matchedConditions = 0;

                // The loop stops at the first failed condition, so the count reaches the array
                // length only if every condition held; with status=Organic and method empty, the
                // conditions status=Organic and method=NOT_EMPTY give 1 out of 2 and the entry is
                // skipped.
                for (Condition condition : conditionalUrl.conditions) {
                    String condVal = condition.value;

                    if (params.containsKey(condition.key)) {
                        String paramVal = params.get(condition.key);

                        if (condVal.equals("NOT_EMPTY")) {
                            if (paramVal != null && !paramVal.equals("")) {
                                matchedConditions += 1;
                            } else {
                                break;
                            }
                        } else if (condVal.equals("EMPTY")) {
                            if (paramVal == null || paramVal.equals("")) {
                                matchedConditions += 1;
                            } else {
                                break;
                            }
                        } else {
                            // Any other value must equal the parameter exactly, and a null
                            // parameter never matches.
                            if (condVal.equals(paramVal)) {
                                matchedConditions += 1;
                            } else {
                                break;
                            }
                        }
                    } else {
                        // A missing key expected to be EMPTY holds, and the next condition is checked
                        if (condVal.equals("EMPTY")) {
                            matchedConditions += 1;
                            continue;
                        }
                        break;
                    }
                }

                if (matchedConditions == conditionalUrl.conditions.length) {
                    selectedUrl = conditionalUrl.url;
                }
            }

            if (selectedUrl != null)
                url = selectedUrl;
        }

        UrlTemplate selectedUrlByEvent = null;

        if(superUrl.urlOnEvents != null) {
            for (UrlOnEvent urlOnEvent : superUrl.urlOnEvents) {
                String eventName = urlOnEvent.eventName;

                // Only the presence of the key is checked, not its value; a found event overrides
                // any choice made by the conditions.
                if (this.store.contains("EVENT_PATH/" + eventName)) {
                    selectedUrlByEvent = urlOnEvent.url;
                }
            }

            if (selectedUrlByEvent != null)
                url = selectedUrlByEvent;
        }

        return templateResolver.resolve(url, params);
    }
}

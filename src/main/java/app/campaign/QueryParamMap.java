/*
 * Map of a URL's query parameters, filled once in the constructor from
 * ContextModuleFactories.queryParameters on the parsed Uri, with the source URL kept alongside.
 */
package app.campaign;

import android.net.Uri;

import com.platform.app.di.context.ContextModuleFactories;

import java.util.HashMap;

public final class QueryParamMap extends HashMap<String, String> {

    public final String url;

    public QueryParamMap(String url) {
        super();
        this.url = url;
        this.putAll(ContextModuleFactories.queryParameters(Uri.parse(url)));
    }
}

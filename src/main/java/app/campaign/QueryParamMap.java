package app.campaign;

import android.net.Uri;

import b.t.a_2;

import java.util.HashMap;

/**
 * Filled once from url at construction and never recomputed.
 */
public final class QueryParamMap extends HashMap<String, String> {

    public final String url;

    public QueryParamMap(String url) {
        super();
        this.url = url;
        this.putAll(a_2.S(Uri.parse(url)));
    }
}

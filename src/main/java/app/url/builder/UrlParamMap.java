/*
 * Flattens UrlParams into a string map used both for condition matching and for filling URL
 * placeholders. Each flag that is set is stored twice, under its long name and under a short key
 * whose value carries a prefix. For example, focusesStatus true gives focusesStatus=true and
 * fcs=fcs_true.
 */
package app.url.builder;

import java.util.HashMap;

public class UrlParamMap extends HashMap<String, String> {
    public final UrlBuilder.UrlParams params;

    public UrlParamMap(UrlBuilder.UrlParams urlParams) {
        this.params = urlParams;

        if(this.params.focusesStatus != null) {
            this.put("focusesStatus", this.params.focusesStatus.toString());
            this.put("fcs", "fcs_" + this.params.focusesStatus.toString());
        }

        if(this.params.pushReturnStatus != null) {
            this.put("pushReturnStatus", this.params.pushReturnStatus.toString());
            this.put("pshr", "pshr_" + this.params.pushReturnStatus.toString());
        }

        if(this.params.openAgainStatus != null) {
            this.put("openAgainStatus", this.params.openAgainStatus.toString());
            this.put("opnag", "opnag_" + this.params.openAgainStatus.toString());
        }

        if(this.params.keyboardUpStatus != null) {
            this.put("keyboardUpStatus", this.params.keyboardUpStatus.toString());
            this.put("kbup", "kbup_" + this.params.keyboardUpStatus.toString());
        }

        if(this.params.backButtonType != null) {
            this.put("backButtonType", this.params.backButtonType);
            this.put("bckb", "bckb_" + this.params.backButtonType);
        }

        if(this.params.payActivityType != null) {
            this.put("payActivityType", this.params.payActivityType);
            this.put("paya", "paya_" + this.params.payActivityType);
        }

        // Identifiers are put even when null, so their keys always exist, possibly with null
        // values.
        this.put("idUser", this.params.userId);
        this.put("appsflyerId", this.params.appsflyerId);
        this.put("messagingToken", this.params.messagingToken);
        this.put("advertisingId", this.params.advertisingId);

        // status and method are added only when installInfo and that field are non-null, so these
        // keys can be absent.
        if (this.params.installInfo != null)
            if (this.params.installInfo.status != null)
                this.put("status", this.params.installInfo.status);

        this.put("countryCode", this.params.countryCode);

        if (this.params.installInfo != null)
            if (this.params.installInfo.method != null)
                this.put("method", this.params.installInfo.method);

        // Entries from installInfo.info go in last and overwrite any earlier key of the same name,
        // such as status or countryCode.
        if (this.params.installInfo != null)
            if (this.params.installInfo.info != null)
                this.putAll(this.params.installInfo.info);
    }
}

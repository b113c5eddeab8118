/*
 * Describes how a request URI is built from a SuperUrl configuration and a bundle of per-install
 * values. UrlParams holds the identifiers passed in and turns parts of the Config into yes/no
 * flags. An implementation such as UrlBuilderImpl reads these flags through UrlParamMap to choose
 * and fill a URL template.
 */
package app.url.builder;

import android.net.Uri;

import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.SubAddress;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;

public interface UrlBuilder {
    Uri build(SuperUrl superUrl, UrlParams params);

    /**
     * Plain holder whose fields are all public and mutable; the constructor sets all four Boolean
     * flags to a non-null value.
     */
    class UrlParams {
        public String payActivityType;
        public String messagingToken;
        public String appsflyerId;
        public String userId;
        public String advertisingId;
        public InstallInfo installInfo;
        public String countryCode;

        public Boolean focusesStatus;
        public Boolean keyboardUpStatus;
        public Boolean pushReturnStatus;
        public Boolean openAgainStatus;

        public String backButtonType;

        public UrlParams(Config config, String userId, String messagingToken, String advertisingId, String appsflyerId, String countryCode, InstallInfo installInfo, String payActivityType) {
            this.userId = userId;
            this.messagingToken = messagingToken;
            this.advertisingId = advertisingId;
            this.appsflyerId = appsflyerId;
            this.countryCode = countryCode;
            this.installInfo = installInfo;
            this.payActivityType = payActivityType;

            // Reads config.backButtonConfig without a check, so both config and its
            // backButtonConfig must be non-null.
            this.backButtonType = config.backButtonConfig.functional;
            this.focusesStatus = config.focuses != null;

            // True when at least one sub-address has openKeyboardStatus set to true; a null status
            // counts as false.
            Boolean keyboardUpStatus = false;
            if (config.webViewTriggers != null)
                if (config.webViewTriggers.subAddresses != null)
                    for (SubAddress subAddress : config.webViewTriggers.subAddresses)
                        if (subAddress.openKeyboardStatus != null && subAddress.openKeyboardStatus)
                            keyboardUpStatus = true;

            this.keyboardUpStatus = keyboardUpStatus;

            // The callback name must match exactly and with the same case, so "PushReturn" leaves
            // the flag false; each callback needs a non-null name or the equals call fails.
            Boolean pushReturn = false;
            if(config.callbacks != null)
                for (CCallback callback : config.callbacks)
                    if (callback.name.equals("pushreturn"))
                        pushReturn = true;

            this.pushReturnStatus = pushReturn;

            Boolean openAgain = false;
            if(config.callbacks != null)
                for (CCallback callback : config.callbacks)
                    if (callback.name.equals("openagain"))
                        openAgain = true;

            this.openAgainStatus = openAgain;
        }
    }
}

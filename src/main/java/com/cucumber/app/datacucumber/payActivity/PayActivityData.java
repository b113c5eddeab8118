/*
 * Holds what a web view screen needs to build its start address: the parsed config, the install
 * info and three plain strings, all set once through the constructor and read through the public
 * fields.
 */
package com.cucumber.app.datacucumber.payActivity;

import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;

public class PayActivityData {
    public Config config;
    public InstallInfo installInfo;
    public String messagingToken;
    public String advertisingId;
    public String countryCode;

    public PayActivityData(Config config, InstallInfo installInfo, String messagingToken, String advertisingId, String countryCode) {
        this.config = config;
        this.installInfo = installInfo;
        this.messagingToken = messagingToken;
        this.advertisingId = advertisingId;
        this.countryCode = countryCode;
    }
}

package com.cucumber.app.datacucumber.installInfo;

import app.tracker.install.CachingInstallInfoFetcher;

/**
 * Wraps a web-tracker response as InstallInfo with method "webtracker", keeping the response's own
 * info map and status.
 */
public class WebtrackerInstallInfo extends InstallInfo {
    public WebtrackerInstallInfo(CachingInstallInfoFetcher.InstallInfoResponse res) {
        super(res.info, "webtracker", res.status);
    }
}

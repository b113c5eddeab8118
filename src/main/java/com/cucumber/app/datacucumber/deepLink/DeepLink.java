/*
 * Wraps one deep-link string; StartActivity copies its deepLink field into install info.
 */
package com.cucumber.app.datacucumber.deepLink;

public class DeepLink {
    public String deepLink;

    public DeepLink(String deepLink) {
        this.deepLink = deepLink;
    }
}

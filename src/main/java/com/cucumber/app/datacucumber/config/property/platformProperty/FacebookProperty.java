/*
 * Facebook-typed name/value pair that adds nothing to PlatformProperty except its own type, which
 * keeps its slot in Property distinct.
 */
package com.cucumber.app.datacucumber.config.property.platformProperty;

public class FacebookProperty extends PlatformProperty {
    public FacebookProperty(String name, String value) {
        super(name, value);
    }
}

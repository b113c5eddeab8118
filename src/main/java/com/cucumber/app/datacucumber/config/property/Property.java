/*
 * Named bundle of three platform settings objects, one slot each for database, Facebook and
 * Firebase, read from JSON by Gson. FacebookProperty and FirebaseProperty inherit name and value
 * from PlatformProperty. Each of those two therefore holds one name/value string pair, and any of
 * the three slots can be null.
 */
package com.cucumber.app.datacucumber.config.property;

import com.google.gson.annotations.SerializedName;

import com.cucumber.app.datacucumber.config.property.platformProperty.DatabaseProperty;
import com.cucumber.app.datacucumber.config.property.platformProperty.FacebookProperty;
import com.cucumber.app.datacucumber.config.property.platformProperty.FirebaseProperty;

public class Property {
    @SerializedName("databaseProperty")
    public DatabaseProperty databaseProperty;
    @SerializedName("facebookProperty")
    public FacebookProperty facebookProperty;
    @SerializedName("firebaseProperty")
    public FirebaseProperty firebaseProperty;
    @SerializedName("name")
    public String name;
}

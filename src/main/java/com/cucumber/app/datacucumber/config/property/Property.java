package com.cucumber.app.datacucumber.config.property;

import c.f.e.z.JsonName;

import com.cucumber.app.datacucumber.config.property.platformProperty.DatabaseProperty;
import com.cucumber.app.datacucumber.config.property.platformProperty.FacebookProperty;
import com.cucumber.app.datacucumber.config.property.platformProperty.FirebaseProperty;

public class Property {
    @JsonName("databaseProperty")
    public DatabaseProperty databaseProperty;
    @JsonName("facebookProperty")
    public FacebookProperty facebookProperty;
    @JsonName("firebaseProperty")
    public FirebaseProperty firebaseProperty;
    @JsonName("name")
    public String name;
}

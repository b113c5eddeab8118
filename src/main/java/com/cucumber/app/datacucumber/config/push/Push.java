/*
 * Named pair of a CollectionBig and a CollectionSmall read by Gson. Both can be present at once,
 * because nothing here chooses between them.
 */
package com.cucumber.app.datacucumber.config.push;

import com.google.gson.annotations.SerializedName;

public class Push {
    @SerializedName("collectionBig")
    public CollectionBig collectionBig;
    @SerializedName("collectionSmall")
    public CollectionSmall collectionSmall;
    @SerializedName("name")
    public String name;
}

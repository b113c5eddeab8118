package com.cucumber.app.datacucumber.config.webViewTriggers;

import com.google.gson.annotations.SerializedName;

import com.cucumber.app.datacucumber.config.webViewTriggers.type.Address;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.Direct;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.Host;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.Query;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.RegularDirect;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.SubAddress;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.SubDirect;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.Title;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.WrongDirect;

public class WebViewTriggers {
    @SerializedName("addresses")
    public Address[] addresses;
    @SerializedName("wrongDirects")
    public WrongDirect[] wrongDirects;
    @SerializedName("hosts")
    public Host[] hosts;
    @SerializedName("directs")
    public Direct[] directs;
    @SerializedName("queries")
    public Query[] queries;
    @SerializedName("subAddresses")
    public SubAddress[] subAddresses;
    @SerializedName("subDirects")
    public SubDirect[] subDirects;
    @SerializedName("regularDirects")
    public RegularDirect[] regularDirects;
    @SerializedName("titles")
    public Title[] titles;
}

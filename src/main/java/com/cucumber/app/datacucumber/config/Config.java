package com.cucumber.app.datacucumber.config;

import com.google.gson.annotations.SerializedName;

import com.cucumber.app.datacucumber.config.applicationTriggers.ApplicationTriggers;
import com.cucumber.app.datacucumber.config.backButton.BackButtonConfig;
import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.cloacaConfig.campaignConfig.CampaignConfig;
import com.cucumber.app.datacucumber.config.cloacaConfig.webTrackerConfig.WebTrackerConfig;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.fbutton.ButtonConfig;
import com.cucumber.app.datacucumber.config.focus.Focus;
import com.cucumber.app.datacucumber.config.historyConfig.HistoryConfig;
import com.cucumber.app.datacucumber.config.keyboardConfig.KeyboardConfig;
import com.cucumber.app.datacucumber.config.messageTriggers.MessageTrigger;
import com.cucumber.app.datacucumber.config.modifier.Modifier;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.payActivityConfig.PayActivityConfig;
import com.cucumber.app.datacucumber.config.progressBarConfig.ProgressBarConfig;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;
import com.cucumber.app.datacucumber.config.redirect.Redirect;
import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;
import com.cucumber.app.datacucumber.config.timeTriggers.AlarmTriggers;
import com.cucumber.app.datacucumber.config.webViewTriggers.WebViewTriggers;

public class Config {
    @SerializedName("payActivityConfig")
    public PayActivityConfig payActivityConfig;
    @SerializedName("startUrl")
    public SuperUrl startUrl;
    @SerializedName("callbacks")
    public CCallback[] callbacks;
    @SerializedName("properties")
    public Property[] properties;
    @SerializedName("events")
    public Event[] events;
    @SerializedName("pushes")
    public Push[] pushes;
    @SerializedName("opens")
    public Open[] opens;
    @SerializedName("redirects")
    public Redirect[] redirects;
    @SerializedName("applicationTriggers")
    public ApplicationTriggers applicationTriggers;
    @SerializedName("webViewTriggers")
    public WebViewTriggers webViewTriggers;
    @SerializedName("messageTriggers")
    public MessageTrigger[] messageTriggers;
    @SerializedName("alarmTriggers")
    public AlarmTriggers alarmTriggers;
    @SerializedName("keyboardConfig")
    public KeyboardConfig keyboardConfig;
    @SerializedName("historyConfig")
    public HistoryConfig historyConfig;
    @SerializedName("backButtonConfig")
    public BackButtonConfig backButtonConfig;
    @SerializedName("progressBarConfig")
    public ProgressBarConfig progressBarConfig;
    @SerializedName("modifiers")
    public Modifier[] modifiers;
    @SerializedName("focuses")
    public Focus[] focuses;
    @SerializedName("fButtons")
    public ButtonConfig[] fButtons;
    @SerializedName("fButtonCloaca")
    public SuperUrl fButtonCloaca;
    @SerializedName("campaignConfig")
    public CampaignConfig campaignConfig;
    @SerializedName("webTrackerConfig")
    public WebTrackerConfig webTrackerConfig;
}

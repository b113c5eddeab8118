/*
 * Contract for deriving a new InstallInfo from an existing one under a CampaignConfig.
 */
package app.campaign;

import com.cucumber.app.datacucumber.config.cloacaConfig.campaignConfig.CampaignConfig;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;

public interface CampaignApplier {
    InstallInfo apply(InstallInfo installInfo, CampaignConfig config);
}

/*
 * Contract for a push service: set it up, then attach install and user data to the user as tags.
 */
package app.push;

import com.cucumber.app.datacucumber.installInfo.InstallInfo;

public interface PushSdk {
    void initialize();

    void tagUser(InstallInfo info, String idUser, String advertisingId, String country);
}

package mobile.banking.rest.entity;

/**
 * The device a log-in was made from (id, system, app version, root state, place), with the login
 * type, the mobile number and the authentication result; sent to loginDeviceLog/saveLoginDeviceLog.
 */
public class LoginDeviceLog extends BaseRestMessage {

    public String udid;

    public String os;

    public String osVersion;

    public String appVersion;

    public String pushID;

    public String name;

    public String isDeviceRooted;

    public String latitude;

    public String longitude;

    public String loginType;

    public String mobileNumber;

    public String isAuthenticated;

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setIsAuthenticated(String isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }
}

package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The message RegisterActiveMBSDeviceRequest sends to register this device: the stored token, the
 * device's id, name, OS version and rooted flag, the mobile number and, where one is had, the
 * location. Its type code and body layout stand nowhere in the tree, so it keeps SignedRequest's
 * defaults for them.
 */
public class RegisterActiveMBSDeviceMessage extends SignedRequest {

    public String token;
    public String deviceId;
    public String deviceName;
    public String osVersion;
    public boolean deviceRooted;
    public String mobileNumber;
    public String latitude;
    public String longitude;

    public void setToken(String token) {
        this.token = token;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setDeviceRooted(boolean deviceRooted) {
        this.deviceRooted = deviceRooted;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}

package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The legacy login message LoginActivity sends: the password as the session key, the OS version,
 * the new-version flag and whether the device is rooted. Its type code and body layout stand
 * nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class LoginMessage extends SignedRequest {

    public String osVersion;
    public boolean newVersion;
    public boolean deviceRoot;

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }

    public void setDeviceRoot(boolean deviceRoot) {
        this.deviceRoot = deviceRoot;
    }
}

package unnamed;

import app.message.SignedRequest;

/**
 * The token login message LoginWithSepahTokenActivity sends: the token typed or pasted, the
 * encoded random session key, the send time and the device description. As with LoginMessage,
 * its type code and body layout stand nowhere in the tree, so it keeps SignedRequest's defaults.
 */
public class TokenLoginRequest extends SignedRequest {

    public String token;
    public String timestamp;
    public String deviceInfo;

    public void setToken(String token) {
        this.token = token;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}

/*
 * Base for the authenticated request bodies. Its constructor reads SessionState and fills
 * customerId and sessionKey, so each new instance reflects the session at the moment it is
 * created. Subclasses control whether the key is kept by overriding isAllowedToSendSessionKey.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import mobile.banking.entity.EncryptedRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;

public class UserInfo extends BaseRestMessage {

    @SerializedName("customerId")
    protected String customerId;

    @SerializedName("sessionKey")
    protected String sessionKey;


    /**
     * When logged in, the key comes from the EncryptedRecord instance's labelText; otherwise it
     * falls back to SessionState.sessionMessage through setSession.
     */
    public UserInfo() {
        super();
        setCustomerId(SessionState.userName);
        if(AppUtils.isLoggedIn()){
            setSessionKey(EncryptedRecord.getInstance(AppUtils.isLoggedIn()).labelText);
        } else {
            setSession();
        }
    }

    public boolean decryptSessionKey() {
        return true;
    }

    /**
     * This is called from the constructor through setSessionKey, so a subclass override runs
     * before the subclass's own fields are initialized and must not depend on them.
     */
    public boolean isAllowedToSendSessionKey() {
        return true;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setCustomerId(String userName) {
        this.customerId = userName;
    }

    public void setSession() {
        this.setSessionKey(SessionState.sessionMessage);
    }

    /**
     * When isAllowedToSendSessionKey is false the call does nothing, so the field keeps its
     * previous value, which is null on a new object.
     */
    public void setSessionKey(String sessionKey) {
        if(isAllowedToSendSessionKey())
            this.sessionKey = sessionKey;
    }


}

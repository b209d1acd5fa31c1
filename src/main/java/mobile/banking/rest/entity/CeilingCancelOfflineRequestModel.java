package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Cancels one offline ceiling request, named by its id, with the user info.
 */
public class CeilingCancelOfflineRequestModel extends UserInfo {

    @SerializedName("requestId")
    private String requestId;

    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}

package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the details of one offline ceiling request, named by its id, with the user info.
 */
public class CeilingDetailOfflineRequestModel extends UserInfo {

    @SerializedName("requestId")
    private String requestId;

    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}

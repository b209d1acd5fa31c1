package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One offline ceiling request of the user's list: its id (what the detail and cancel requests
 * send), its status code and its creation date. Serializable so the list screen can hand it to the
 * detail screen. statusCode and createDate are read under their field names.
 */
public class CeilingTransferRequestModel implements Serializable {
    @SerializedName("requestId")
    private String requestId;
    private String statusCode;
    private String createDate;
    // Set by the cancel flow (TransferCeilingViewModel) beside statusCode; the rows bind statusCode.
    private String status;
    private String statusName;

    public String getRequestId() {
        return this.requestId;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return this.statusName;
    }
}

package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Asks for the user's offline ceiling requests between two dates with one status (the filter
 * screen's status index), with the user info. Serializable so the filter screen can hand it to the
 * list screen.
 */
public class CeilingIncreaseOfflineRequestModel extends UserInfo implements Serializable {

    @SerializedName("fromDate")
    private String fromDate;

    @SerializedName("toDate")
    private String toDate;

    @SerializedName("status")
    private int status;

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

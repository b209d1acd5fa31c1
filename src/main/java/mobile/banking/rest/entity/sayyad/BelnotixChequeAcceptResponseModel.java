package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply to a cheque accept, with the trace id shown to the user for follow-up.
 */
public class BelnotixChequeAcceptResponseModel extends BaseBelnotixResponseModel {

    @SerializedName("requestTraceId")
    private String requestTraceId;

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }
}

/*
 * Server reply to a cheque transfer. It carries a result code with its description, a timestamp
 * and a request trace id, on top of the fields from BaseBelnotixResponseModel.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

public class BelnotixChequeTransferResponseModel extends BaseBelnotixResponseModel {

    /**
     * Kept as a String, so the code is compared as text and not as a number.
     */
    @SerializedName("resultCode")
    private String resultCode;
    @SerializedName("resultCodeDescription")
    private String resultCodeDescription;
    /**
     * A primitive long, so the field reads 0 when the reply has no "timestamp" key.
     */
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("requestTraceId")
    private String requestTraceId;

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultCodeDescription() {
        return resultCodeDescription;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultCodeDescription(String resultCodeDescription) {
        this.resultCodeDescription = resultCodeDescription;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

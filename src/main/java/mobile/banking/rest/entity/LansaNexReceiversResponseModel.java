/*
 * Serializable Gson response carrying a list of cheque holders and a trace id for the request.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel;

public class LansaNexReceiversResponseModel implements Serializable {

    public ArrayList<BelnotixReceiverModel> getHolders() {
        return holders;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setHolders(ArrayList<BelnotixReceiverModel> holders) {
        this.holders = holders;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }

    /**
     * Null, not an empty list, when the JSON omits "holders", so iterate only after a null check.
     */
    @SerializedName("holders")
    private ArrayList<BelnotixReceiverModel> holders;
    @SerializedName("requestTraceId")
    private String requestTraceId;
}

/*
 * Server reply to a receiver inquiry. It gives one BelnotixReceiversInquiryModel per receiver,
 * plus the request trace id.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BelnotixReceiversInquiryResponseModel implements Serializable {

    @SerializedName("requestTraceId")
    private String requestTraceId;
    /**
     * Null when the reply has no "receiversList" key, so callers should check for null before
     * iterating.
     */
    @SerializedName("receiversList")
    private ArrayList<BelnotixReceiversInquiryModel> receiversList;

    public ArrayList<BelnotixReceiversInquiryModel> getReceiversList() {
        return receiversList;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setReceiversList(ArrayList<BelnotixReceiversInquiryModel> receiversList) {
        this.receiversList = receiversList;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }
}

/*
 * Adds the lookup outcome and the receiver's name to the inherited id fields. The class has only
 * the three-argument constructor, so Gson makes instances without calling any constructor when it
 * reads a reply.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

/**
 * One receiver's inquiry result; the id fields come from BelnotixReceiversIdModel.
 */
public class BelnotixReceiversInquiryModel extends BelnotixReceiversIdModel {

    @SerializedName("inquiryResult")
    private String inquiryResult;
    @SerializedName("receiverName")
    private String receiverName;

    /**
     * Passes the two ids to the parent. inquiryResult stays null until it is set or parsed from
     * JSON.
     */
    public BelnotixReceiversInquiryModel(String shahabId, String idCode, String receiverName) {
        super(shahabId, idCode);
        this.receiverName = receiverName;
    }

    public String getInquiryResult() {
        return inquiryResult;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setInquiryResult(String inquiryResult) {
        this.inquiryResult = inquiryResult;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

}

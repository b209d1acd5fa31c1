/*
 * Request body that nests the receivers request under the key "inquiryEntity", next to the fields
 * inherited from BaseRestMessage.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import mobile.banking.rest.entity.BaseRestMessage;

public class BelnotixReceiversChequeRequestInquiryModel extends BaseRestMessage implements Serializable {

    @SerializedName("inquiryEntity")
    private BelnotixReceiversChequeRequestModel inquiryEntity;

    public BelnotixReceiversChequeRequestModel getInquiryEntity() {
        return inquiryEntity;
    }

    public void setInquiryEntity(BelnotixReceiversChequeRequestModel inquiryEntity) {
        this.inquiryEntity = inquiryEntity;
    }
}

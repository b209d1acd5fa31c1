/*
 * Carries the data that the inquiry wrapper sends: one Belnotix id and the list of receiver ids.
 * Neither field has an initial value, so both stay null until their setters run. The list kept is
 * the caller's own object.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.banking.rest.entity.BaseRestMessage;

/**
 * Lists receiver ids for one Belnotix id. It extends BaseRestMessage too, but is sent nested inside
 * BelnotixReceiversChequeRequestInquiryModel.
 */
public class BelnotixReceiversChequeRequestModel extends BaseRestMessage {

    @SerializedName("belnotixId")
    private String belnotixId;
    /**
     * Each element holds the ids of one receiver to look up.
     */
    @SerializedName("receiversId")
    private ArrayList<BelnotixReceiversIdModel> receiversId;

    public ArrayList<BelnotixReceiversIdModel> getReceiversId() {
        return receiversId;
    }

    public String getBelnotixId() {
        return belnotixId;
    }

    public void setReceiversId(ArrayList<BelnotixReceiversIdModel> receiversId) {
        this.receiversId = receiversId;
    }

    public void setBelnotixId(String belnotixId) {
        this.belnotixId = belnotixId;
    }
}

package mobile.banking.rest.entity.sayyad;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import mobile.banking.rest.entity.BaseRestMessage;

/**
 * Body of the Belnotix cheque inquiry: the cheques to look up, sent as JSON through
 * getMessagePayloadAsJSON; the reply lists one result per cheque (inquiryChequeResultList).
 */
public class BelnotixLansaNexRequestModel extends BaseRestMessage {

    @SerializedName("chequeList")
    private ArrayList<BelnotixLansaNexModel> inquiryChequeList;

    public void setInquiryChequeList(ArrayList<BelnotixLansaNexModel> inquiryChequeList) {
        this.inquiryChequeList = inquiryChequeList;
    }
}

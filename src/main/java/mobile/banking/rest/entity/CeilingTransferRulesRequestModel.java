/*
 * One transfer ceiling rule as sent to the server. Action, period, transfer and value kinds and
 * the currency are int codes, alongside a source deposit number and the requested amount. Entries
 * of this type fill the transferRules list of CeilingTransferRulesRequest, and
 * CeilingTransferRulesIncreaseRequestModel extends this class with an unlimited flag.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because it implements Serializable, any added field must also be serializable.
 */
public class CeilingTransferRulesRequestModel implements Serializable {
    /**
     * action is an int code here, while the response model carries action as text.
     */
    @SerializedName("action")
    private int action;
    /**
     * currency is an int here and a double in the response models. A value of 1 is sent as the
     * JSON number 1.
     */
    @SerializedName("currency")
    private int currency;
    @SerializedName("alsaVioNumber")
    private String alsaVioNumber;
    /**
     * The int codes default to 0 when never set, and Gson writes that 0 into the request.
     */
    @SerializedName("periodKind")
    private int periodKind;
    /**
     * The amount is held as text, so it is sent exactly as given; for example, "1500000" goes out
     * as the JSON string "1500000", not as a number.
     */
    @SerializedName("requestAmount")
    private String requestAmount;
    /**
     * A String, so it is left out of the JSON while null.
     */
    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;
    @SerializedName("transferKind")
    private int transferKind;
    @SerializedName("valueKind")
    private int valueKind;

    public int getAction() {
        return this.action;
    }

    public int getCurrency() {
        return this.currency;
    }

    public String getAlsaVioNumber() {
        return this.alsaVioNumber;
    }

    public int getPeriodKind() {
        return this.periodKind;
    }

    public String getRequestAmount() {
        return this.requestAmount;
    }

    public String getSourceDepositNumber() {
        return this.sourceDepositNumber;
    }

    public int getTransferKind() {
        return this.transferKind;
    }

    public int getValueKind() {
        return this.valueKind;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setAlsaVioNumber(String alsaVioNumber) {
        this.alsaVioNumber = alsaVioNumber;
    }

    public void setPeriodKind(int periodKind) {
        this.periodKind = periodKind;
    }

    public void setRequestAmount(String requestAmount) {
        this.requestAmount = requestAmount;
    }

    public void setSourceDepositNumber(String sourceDepositNumber) {
        this.sourceDepositNumber = sourceDepositNumber;
    }

    public void setTransferKind(int transferKind) {
        this.transferKind = transferKind;
    }

    public void setValueKind(int valueKind) {
        this.valueKind = valueKind;
    }
}

/*
 * Gson response model for one transfer ceiling rule. It pairs text labels for action, period kind,
 * transfer kind and value kind with their numeric codes, and adds the currency, source deposit,
 * requested amount and an unlimited flag. Each field is filled from the JSON key named in its
 * @SerializedName.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because it implements Serializable, any new field must also be serializable.
 */
public class CeilingTransferRuleResponseModel implements Serializable {
    @SerializedName("action")
    private String action;
    @SerializedName("actionCode")
    private int actionCode;
    @SerializedName("actionName")
    private String actionName;
    /**
     * A double, so a JSON currency of 1 reads back as 1.0.
     */
    @SerializedName("currency")
    private double currency;
    @SerializedName("alsaVioNumber")
    private String alsaVioNumber;
    /**
     * periodKind holds the label as text, and periodKindCode holds the number.
     */
    @SerializedName("periodKind")
    private String periodKind;
    /**
     * Declared double while its setter takes an int, so setPeriodKindCode(3) widens the value and
     * getPeriodKindCode returns 3.0.
     */
    @SerializedName("periodKindCode")
    private double periodKindCode;
    /**
     * A long, so amounts above the int range still parse.
     */
    @SerializedName("requestAmount")
    private long requestAmount;
    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;
    @SerializedName("transferKind")
    private String transferKind;
    /**
     * Left at 0 when the key is missing, so 0 also means absent.
     */
    @SerializedName("transferKindCode")
    private int transferKindCode;
    /**
     * Stays false when the key is missing.
     */
    @SerializedName("unlimited")
    private boolean unlimited;
    @SerializedName("valueKind")
    private String valueKind;
    /**
     * Like the other int codes, this is left at 0 when its key is absent.
     */
    @SerializedName("valueKindCode")
    private int valueKindCode;

    public String getAction() {
        return this.action;
    }

    public int getActionCode() {
        return this.actionCode;
    }

    public String getActionName() {
        return this.actionName;
    }

    public double getCurrency() {
        return this.currency;
    }

    public String getAlsaVioNumber() {
        return this.alsaVioNumber;
    }

    public String getPeriodKind() {
        return this.periodKind;
    }

    public double getPeriodKindCode() {
        return this.periodKindCode;
    }

    public long getRequestAmount() {
        return this.requestAmount;
    }

    public String getSourceDepositNumber() {
        return this.sourceDepositNumber;
    }

    public String getTransferKind() {
        return this.transferKind;
    }

    public int getTransferKindCode() {
        return this.transferKindCode;
    }

    public String getValueKind() {
        return this.valueKind;
    }

    public int getValueKindCode() {
        return this.valueKindCode;
    }

    public boolean isUnlimited() {
        return this.unlimited;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setCurrency(double currency) {
        this.currency = currency;
    }

    public void setAlsaVioNumber(String alsaVioNumber) {
        this.alsaVioNumber = alsaVioNumber;
    }

    public void setPeriodKind(String periodKind) {
        this.periodKind = periodKind;
    }

    public void setPeriodKindCode(int periodKindCode) {
        this.periodKindCode = periodKindCode;
    }

    public void setRequestAmount(long requestAmount) {
        this.requestAmount = requestAmount;
    }

    public void setSourceDepositNumber(String sourceDepositNumber) {
        this.sourceDepositNumber = sourceDepositNumber;
    }

    public void setTransferKind(String transferKind) {
        this.transferKind = transferKind;
    }

    public void setTransferKindCode(int transferKindCode) {
        this.transferKindCode = transferKindCode;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public void setValueKind(String valueKind) {
        this.valueKind = valueKind;
    }

    public void setValueKindCode(int valueKindCode) {
        this.valueKindCode = valueKindCode;
    }
}

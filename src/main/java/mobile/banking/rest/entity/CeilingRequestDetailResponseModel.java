/*
 * Gson response model for one ceiling-increase request: the action, the limitation type, the
 * period and transfer kinds, the currency, the source deposit and the requested amount.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because it implements Serializable, every field must stay serializable. All current fields are
 * primitives or String.
 */
public class CeilingRequestDetailResponseModel implements Serializable {
    @SerializedName("actionCode")
    private int actionCode;
    @SerializedName("actionName")
    private String actionName;
    /**
     * The int codes here are left at 0 when their key is missing, so 0 also means absent.
     */
    @SerializedName("ceilingLimitationType")
    private int ceilingLimitationType;
    /**
     * currency is a double here but an int in CeilingTransferRulesRequestModel. Gson reads a JSON
     * number such as 1 into either type.
     */
    @SerializedName("currency")
    private double currency;
    @SerializedName("alsaVioNumber")
    private String alsaVioNumber;
    @SerializedName("periodKind")
    private int periodKind;
    /**
     * A long, so amounts above the int range, such as 5000000000, still fit.
     */
    @SerializedName("requestAmount")
    private long requestAmount;
    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;
    @SerializedName("transferKind")
    private int transferKind;
    /**
     * Stays false when the key is missing from the response.
     */
    @SerializedName("unlimited")
    private boolean unlimited;

    public int getActionCode() {
        return this.actionCode;
    }

    public String getActionName() {
        return this.actionName;
    }

    public int getCeilingLimitationType() {
        return this.ceilingLimitationType;
    }

    public double getCurrency() {
        return this.currency;
    }

    public String getAlsaVioNumber() {
        return this.alsaVioNumber;
    }

    public int getPeriodKind() {
        return this.periodKind;
    }

    public long getRequestAmount() {
        return this.requestAmount;
    }

    public String getSourceDepositNumber() {
        return this.sourceDepositNumber;
    }

    public int getTransferKind() {
        return this.transferKind;
    }

    public boolean isUnlimited() {
        return this.unlimited;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setCeilingLimitationType(int ceilingLimitationType) {
        this.ceilingLimitationType = ceilingLimitationType;
    }

    public void setCurrency(double currency) {
        this.currency = currency;
    }

    public void setAlsaVioNumber(String alsaVioNumber) {
        this.alsaVioNumber = alsaVioNumber;
    }

    public void setPeriodKind(int periodKind) {
        this.periodKind = periodKind;
    }

    public void setRequestAmount(long requestAmount) {
        this.requestAmount = requestAmount;
    }

    public void setSourceDepositNumber(String sourceDepositNumber) {
        this.sourceDepositNumber = sourceDepositNumber;
    }

    public void setTransferKind(int transferKind) {
        this.transferKind = transferKind;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }
}

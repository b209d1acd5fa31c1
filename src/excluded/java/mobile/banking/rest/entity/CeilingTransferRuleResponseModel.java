package mobile.banking.rest.entity;

import d5.b_2;

import java.io.Serializable;

/**
 * Gives both a label and a code for the period, transfer and value kinds.
 */
public class CeilingTransferRuleResponseModel implements Serializable {
    @b_2("action")
    private String action;
    @b_2("actionCode")
    private int actionCode;
    @b_2("actionName")
    private String actionName;
    @b_2("currency")
    private double currency;
    @b_2("alsaVioNumber")
    private String alsaVioNumber;
    @b_2("periodKind")
    private String periodKind;
    /**
     * The getter returns a double while the setter takes an int, so any fractional part is lost
     * when the value is set through the setter.
     */
    @b_2("periodKindCode")
    private double periodKindCode;
    @b_2("requestAmount")
    private long requestAmount;
    @b_2("sourceDepositNumber")
    private String sourceDepositNumber;
    @b_2("transferKind")
    private String transferKind;
    @b_2("transferKindCode")
    private int transferKindCode;
    @b_2("unlimited")
    private boolean unlimited;
    @b_2("valueKind")
    private String valueKind;
    @b_2("valueKindCode")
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

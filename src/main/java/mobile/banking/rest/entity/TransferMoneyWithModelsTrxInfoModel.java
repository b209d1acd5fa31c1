package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * The transfer part of a special-organization payment (SpecialOrganizationConfirmActivity): source
 * deposit, destination, amount and currency, comments and payment id. Sent inside
 * SetOrganizationTransferMoneyRequestModel; the JSON names are the field names.
 */
public class TransferMoneyWithModelsTrxInfoModel implements Serializable {
    private long amount;
    private Integer currencyIsoCode;
    private String destComment;
    private String srcComment;
    private String alsaVioNumber;
    private String sourceDepositNumber;
    private String paymentId;

    public long getAmount() {
        return this.amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public Integer getCurrencyIsoCode() {
        return this.currencyIsoCode;
    }

    public void setCurrencyIsoCode(Integer currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    public String getDestComment() {
        return this.destComment;
    }

    public void setDestComment(String destComment) {
        this.destComment = destComment;
    }

    public String getSrcComment() {
        return this.srcComment;
    }

    public void setSrcComment(String srcComment) {
        this.srcComment = srcComment;
    }

    public String getAlsaVioNumber() {
        return this.alsaVioNumber;
    }

    public void setAlsaVioNumber(String alsaVioNumber) {
        this.alsaVioNumber = alsaVioNumber;
    }

    public String getSourceDepositNumber() {
        return this.sourceDepositNumber;
    }

    public void setSourceDepositNumber(String sourceDepositNumber) {
        this.sourceDepositNumber = sourceDepositNumber;
    }

    public String getPaymentId() {
        return this.paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}

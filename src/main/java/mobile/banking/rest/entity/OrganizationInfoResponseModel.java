package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * One row of the charge report (BankingRestRequest kind 3, a list read through OrganizationInfoTypeToken):
 * the charge's card, date, amount, operator, terminal, pins and numbers. The result list binds it through
 * OrganizationInfoObservable; a tap hands it to ChargeReportDetailActivity as a Serializable extra.
 */
public class OrganizationInfoResponseModel implements Serializable {

    private String cardNumber;
    private String transactionDate;
    private String amount;
    private String companyName;
    private String terminalType;
    private String pinCharge;
    private String topUpPin;
    private String sequenceNumber;
    private String referenceNumber;
    private String billOrganizationName;
    private String transactionType;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getPinCharge() {
        return pinCharge;
    }

    public String getTopUpPin() {
        return topUpPin;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getBillOrganizationName() {
        return billOrganizationName;
    }

    public String getTransactionType() {
        return transactionType;
    }
}

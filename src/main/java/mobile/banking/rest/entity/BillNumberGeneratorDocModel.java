package mobile.banking.rest.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The bill number request of a special-organization payment (SpecialOrganizationActivity): the
 * organization's deposit, the source deposit, amount and currency, and the bill rows the user
 * filled in. Sent inside BillNumberGeneratorDocRequestModel.
 */
public class BillNumberGeneratorDocModel implements Serializable {
    private String depositNumber;
    private int currencyIsoCode;
    private String sourceDepositNumber;
    private Long amount;
    private ArrayList<BillNumberGeneratorKeyValuesModel> billNumberGeneratorKeyValues;

    public String getDepositNumber() {
        return this.depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public int getCurrencyIsoCode() {
        return this.currencyIsoCode;
    }

    public void setCurrencyIsoCode(int currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    public String getSourceDepositNumber() {
        return this.sourceDepositNumber;
    }

    public void setSourceDepositNumber(String sourceDepositNumber) {
        this.sourceDepositNumber = sourceDepositNumber;
    }

    public Long getAmount() {
        return this.amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public ArrayList<BillNumberGeneratorKeyValuesModel> getBillNumberGeneratorKeyValues() {
        return this.billNumberGeneratorKeyValues;
    }

    public void setBillNumberGeneratorKeyValues(ArrayList<BillNumberGeneratorKeyValuesModel> keyValues) {
        this.billNumberGeneratorKeyValues = keyValues;
    }
}

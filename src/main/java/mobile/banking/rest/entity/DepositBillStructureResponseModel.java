package mobile.banking.rest.entity;

/**
 * One key of an organization deposit's bill structure (BankingRestRequest kind 2 lists them); the
 * special organization screen shows one labelled input per key and tags the input with it.
 */
public class DepositBillStructureResponseModel {

    private String billStructureKey;

    public String getBillStructureKey() {
        return billStructureKey;
    }
}

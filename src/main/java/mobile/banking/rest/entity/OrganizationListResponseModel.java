package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * One special organization of the organization list (BankingRestRequest kind 4): its code ("0" is
 * the extra entry SpecialOrganizationViewModel adds), name and deposit number. The picker hands the
 * chosen one back as a Serializable extra, and the payment screen may set its deposit number.
 */
public class OrganizationListResponseModel implements Serializable {

    private String code;
    private String name;
    private String depositNumber;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }
}

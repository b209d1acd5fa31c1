package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * The organization deposit whose bill structure (the keys of its bill rows) is asked for; sent
 * inside DepositBillStructureRequestModel.
 */
public class DepositBillStructureModel implements Serializable {
    private String depositNumber;

    public String getDepositNumber() {
        return this.depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }
}

package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * The life-insurance amount the server quotes for a loan request; the insurance screen shows it.
 */
public class RequestLoanInsuranceResponseModel implements Serializable {

    private String amount;

    public String getAmount() {
        return amount;
    }
}

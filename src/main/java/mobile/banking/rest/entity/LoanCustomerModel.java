package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * The customer of a loan request inside RequestLoanResponseMessage; the request details show
 * the requester's name and number.
 */
public class LoanCustomerModel implements Serializable {

    private String name;

    private String number;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}

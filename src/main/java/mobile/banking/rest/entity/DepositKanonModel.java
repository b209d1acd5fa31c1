package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * The kanon (name and code) of a deposit offered for a loan request, as the server sends it inside
 * RequestLoanDepositListResponse; the deposit list and the loan request screen show both.
 */
public class DepositKanonModel implements Serializable {

    private String name;

    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}

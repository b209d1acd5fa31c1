package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * A named code of a loan request (its core loan type, economic section, creating hamyar), as the
 * server sends it inside RequestLoanResponseMessage; the loan cell shows its name.
 */
public class LoanCodeNameModel implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}

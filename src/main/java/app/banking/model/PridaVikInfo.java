package app.banking.model;

import java.io.Serializable;

/**
 * The loan settlement being confirmed: loan number, settlement amount and the paying deposit; each
 * null until assigned, nothing validates them.
 */
public final class PridaVikInfo implements Serializable {

    public String loanNumber;

    public String amount;

    public String depositNumber;

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    /** The settlement amount from the inquiry reply. */
    public void setSettlementValue(String amount) {
        this.amount = amount;
    }
}

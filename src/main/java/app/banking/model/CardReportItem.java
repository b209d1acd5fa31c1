/*
 * An account's name, number and currency, with its limit and balance as doubles.
 */
package app.banking.model;

import java.io.Serializable;

public final class CardReportItem implements Serializable {

    public String currency;

    public String accountName;

    public double limit;

    public double balance;

    public String accountNumber;
}

package app.banking.model;

import java.io.Serializable;

/**
 * balance defaults to 0.0 and cardNumber to null until assigned.
 */
public final class CreditCardDetail implements Serializable {

    public String cardNumber;

    public double balance;
}

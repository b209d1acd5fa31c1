package app.banking.model;

import java.io.Serializable;

/**
 * rate defaults to 0.0 and code to null until assigned.
 */
public final class CreditCardDetail implements Serializable {

    public String code;

    public double rate;
}

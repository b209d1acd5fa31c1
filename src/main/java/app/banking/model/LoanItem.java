package app.banking.model;

import java.io.Serializable;

/**
 * tags and items start as null, not as empty arrays.
 */
public final class LoanItem implements Serializable {

    public String id;

    public String title;

    public String subtitle;

    public String icon;

    public String[] tags;

    public String[] items;

    /** The loan's number, status and '@'-separated instalment and payment lists, as the legacy loan list response parses them. */
    public String number;

    public String status;

    public String[] installments;

    public String[] payments;

    /** A card limit row of the card limitation report: the card, its maximum amount and currency, the period code and the transaction and terminal type codes. */
    public String cardNumber;

    public String amount;

    public String currency;

    public String typeCode;

    public String[] transactionTypeCodes;

    public String[] terminalTypeCodes;
}

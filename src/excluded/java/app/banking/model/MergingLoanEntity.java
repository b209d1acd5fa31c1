package app.banking.model;

import java.io.Serializable;

/**
 * Amounts, fees and times are held as strings, so nothing here parses or checks them.
 */
public final class MergingLoanEntity implements Serializable {

    public String code;

    public String fee;

    public String trackingNumber;

    public String reference;

    public String date;

    public String label;

    public String message;

    public String id;

    public String amount;

    public String currency;

    public String description;

    public String time;

    public String total;

    public String status;
}

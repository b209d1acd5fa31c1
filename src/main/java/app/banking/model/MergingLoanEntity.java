/*
 * Serializable loan record: identifiers, amounts, dates, bank and branch codes and status fields,
 * all kept as strings, with no parsing or validation here.
 */
package app.banking.model;

import java.io.Serializable;

public final class MergingLoanEntity implements Serializable {

    public String code;

    public String endDate;

    public String trackingNumber;

    public String reference;

    public String loanType;

    public String label;

    public String message;

    public String id;

    public String amount;

    public String currency;

    public String branchCode;

    public String time;

    public String startDate;

    public String status;

    public String accountNumber;

    public String bankName;

    public String bankCode;

    public String guarantor;

    public String statusText;

    public String note;

    // What MergingLoanViewHolder shows in its type and remaining-title fields.
    public String typeLabel;

    /**
     * Null until assigned, like every field in this class.
     */
    public String title;
}

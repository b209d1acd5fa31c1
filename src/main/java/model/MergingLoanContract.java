package model;

import java.io.Serializable;

/**
 * A merged loan's contract as its list row shows it (MergingLoanContractViewHolder): the contract's
 * title, its installment amount and its delay amount. The contract list's items are the loan
 * details (app.banking.model.Detail), which are such contracts.
 */
public class MergingLoanContract implements Serializable {

    public String title;
    public String installment;
    public String delay;
}

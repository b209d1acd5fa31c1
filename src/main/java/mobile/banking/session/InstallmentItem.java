package mobile.banking.session;

import java.io.Serializable;

/**
 * What a loan row's installment button reads from the row's tag (ViewClickHandler case 4): the
 * installment state of the loan the row shows. The loan list tags its rows with the loan's record
 * (NullableTransactionRecord), which is this item; nothing in the tree tells a state code yet, so
 * status stays null until a reply sets it.
 */
public class InstallmentItem implements Serializable {

    /** The installment state of the loan; null when none was given. */
    public Integer status;
}

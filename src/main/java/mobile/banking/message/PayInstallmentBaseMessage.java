package mobile.banking.message;

/**
 * The base of the installment payment messages (BasePayInstallmentActivity.setMessage): the loan
 * number and the amount, paid from the deposit. Its type code and body layout stand nowhere in the
 * tree, so it keeps SignedRequest's defaults for them.
 */
public class PayInstallmentBaseMessage extends DepositTransactionMessage {

    public String loanNumber;
    public String amount;

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

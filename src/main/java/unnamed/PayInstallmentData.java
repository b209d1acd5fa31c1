package unnamed;

/** The installment payment form's data: which loan, and how much. */
public class PayInstallmentData extends TransactionData {
    private String loanId;
    private String amount;

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

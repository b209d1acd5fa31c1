package unnamed;

/** The installment payment request: the source deposit, the loan and the amount. */
public class PayInstallmentRequest extends TransactionRequest {
    private String depositId;
    private String loanId;

    public String getDepositId() {
        return depositId;
    }

    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }
}

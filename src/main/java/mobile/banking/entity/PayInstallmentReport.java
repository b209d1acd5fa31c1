package mobile.banking.entity;

import java.util.Vector;

/**
 * The report of a loan installment payment: the shared fields, then source deposit, amount and
 * loan number (header indexes 15 to 17).
 */
public class PayInstallmentReport extends TransactionReport {
    protected String srcDeposit = "";
    protected String amount = "";
    protected String loanNumber = "";
    /** The payment's client request id, loan name, settlement flag ("1") and error code, as PersonalTransferRecord names them (the loan cache migration reads them). */
    public String clientRequestId = "";
    public String extraInfo1 = "";
    public String extraInfo4 = "";
    public String errorCode = "";

    public String getSrcDeposit() {
        return srcDeposit;
    }

    public void setSrcDeposit(String srcDeposit) {
        this.srcDeposit = srcDeposit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + COMMA_SEPARATOR + srcDeposit + COMMA_SEPARATOR + amount + COMMA_SEPARATOR + loanNumber).getBytes();
    }

    @Override
    public void setData(byte[] vals) {
        Vector<String> v = split(new String(vals));
        setData(v);
        srcDeposit = v.elementAt(15);
        amount = v.elementAt(16);
        loanNumber = v.elementAt(17);
    }
}

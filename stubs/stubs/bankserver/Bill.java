/*
 * Stand-in for the bank's server (not the bank's code): a bill the server holds by its bill id and payment id, as a
 * company issued it. The amount is the one the payment id carries (its leading digits, in thousands of rials); a
 * payment marks it paid, from the deposit or card it was paid from. Tests add bills with BankServer.addBill(..).
 */
package stubs.bankserver;

public final class Bill {
    public final String billId;
    public final String paymentId;
    final String companyName;
    final long amount;
    /** The deposit or card number it was paid from; null while unpaid. */
    String paidFrom;
    String referenceNumber;
    /** For a mobile operator's bill: the mobile number it is issued to, and its term (MOBILE: the term's end, MOBILENOW: so far). */
    String mobileNumber;
    String term;

    Bill(String billId, String paymentId, String companyName) {
        this.billId = billId;
        this.paymentId = paymentId;
        this.companyName = companyName;
        // Payment id: the amount in thousands of rials, the year's digit, the period's two digits, two check digits.
        this.amount = paymentId.length() > 5 ? Long.parseLong(paymentId.substring(0, paymentId.length() - 5)) * 1000 : 0;
    }

    public boolean isPaid() { return paidFrom != null; }

    public String paidFrom() { return paidFrom; }

    /** Marks the bill paid from [from] (a deposit or card number), as an earlier payment would. */
    public Bill paidFrom(String from) {
        paidFrom = from;
        referenceNumber = BankServer.randomDigits(10);
        return this;
    }

    public long amount() { return amount; }

    /** Makes this the bill of [mobile]'s operator for [term] ("MOBILE" or "MOBILENOW"), as the bill inquiry finds it. */
    public Bill forMobile(String mobile, String term) {
        this.mobileNumber = mobile;
        this.term = term;
        return this;
    }
}

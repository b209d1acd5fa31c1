/*
 * Gives card-based transaction records a shared header and a cached description. getHeader appends
 * tracking number, card number, status, amount and fee after the TransactionRecord header, and
 * setData(Vector) reads them back from indices 8 to 11, with index 7 (trackingNumber) already read
 * by the superclass. getDescription puts the card and bank details in front of the description
 * built by TransactionRecord. Subclasses add their own fields after index 11.
 */
package mobile.banking.entity;

import java.util.Vector;

import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.viewmodel.CoroutineHelper;

public abstract class CardRecord extends TransactionRecord {
    public String bankName = "";
    public String cardNumber;
    public String payeeName = "";
    public String summary = "";

    public CardRecord() {
    }

    @Override
    public String getDescription() {
        // The summary is built only while it is empty, so later changes to these fields do not
        // show until summary is reset to "". A non-numeric amountText is left out, and a card such
        // as "6037-9912" is added three times: as is, as "60379912", and as the bank name
        // BankingUtils.getBankName gives for it.
        if (this.summary.length() == 0) {
            if (this.amountText != null && AppUtils.isNumeric(this.amountText)) {
                this.summary = CoroutineHelper.formatAmount(this.amountText);
            }
            if (this.cardNumber != null && this.cardNumber.length() > 0) {
                this.summary += " " + this.cardNumber;
                this.summary += " " + this.cardNumber.replace("-", "");
                this.summary += " " + BankingUtils.getBankName(this.cardNumber);
            }
            if (this.bankName != null && this.bankName.length() > 0) {
                this.summary += " " + this.bankName;
            }
            if (this.payeeName != null && this.payeeName.length() > 0) {
                this.summary += " " + this.payeeName;
            }
            this.summary = DialogUtil.normalize(this.summary);
        }
        return this.summary + " " + super.getDescription();
    }

    @Override
    public final String getHeader() {
        // A null field is written as the text "null" by string concatenation, and setData reads it
        // back as that text.
        return super.getHeader() + "," + this.trackingNumber + "," + this.cardNumber + "," + this.status + "," + this.amountText + "," + this.feeText;
    }

    @Override
    public final void setData(Vector v) {
        // Fills indices 0 to 7 first, so these reads come after that header.
        super.setData(v);
        this.cardNumber = v.elementAt(8).toString();
        this.status = v.elementAt(9).toString();
        this.amountText = v.elementAt(10).toString();
        this.feeText = v.elementAt(11).toString();
    }
}

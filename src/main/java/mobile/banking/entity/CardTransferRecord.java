/*
 * Holds a card transfer (card to card, to deposit or to sheba) and stores it as a Base64-encoded
 * comma-separated line. The CardRecord header comes first, then the transfer's own fields from
 * index 12, which setData reads back in the same order. getDescription builds a searchable text
 * once, from the card numbers, the names and a label chosen by recordKind, and caches it in
 * description. That text goes in front of the summary CardRecord builds and the title and result
 * text TransactionRecord builds.
 */
package mobile.banking.entity;

import java.util.Vector;

import mob.banking.android.R;

import encoding.Base64Util;
import mobile.banking.activity.BaseActivity;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogUtil;
import app.actions.StringHelpers;

public class CardTransferRecord extends CardRecord {
    public String code;
    public String description = "";
    public String destinationCard;
    public String cydeRex;
    public String feeCode;
    public String note;
    public String payeeName2;
    public String payerName;
    public String sourceCard;
    public String sourceName;
    // The inquiry code the card transfer inquiry reply gives (TransactionReport type 7); not stored.
    public String inquiryCode;

    /**
     * Names and note default to "", and the fee code and code to "0", so records that have no
     * indices 17 to 21 keep these values. The kind starts as "14", which selects the card-to-card
     * label.
     */
    public CardTransferRecord() {
        String str = "";
        this.sourceName = str;
        this.payerName = str;
        this.payeeName2 = str;
        this.feeCode = "0";
        this.code = "0";
        this.note = str;
        this.recordKind = "14";
    }

    @Override
    public final String getDescription() {
        if (this.description.length() == 0) {
            // With no source card, description stays "", and the later parts each begin with a
            // leading space.
            if (this.sourceCard != null && this.sourceCard.length() > 0) {
                this.description = this.sourceCard;
                this.description += " " + this.sourceCard.replace(".", "");
                this.description += " " + this.sourceCard.replace("-", "");
                this.description += " " + BankingUtils.getBankName(this.sourceCard);
            }
            if (this.sourceName != null && this.sourceName.length() > 0) {
                this.description += " " + this.sourceName;
            }
            if (this.destinationCard != null && this.destinationCard.length() > 0) {
                this.description += " " + this.destinationCard;
            }
            if (this.cydeRex != null && this.cydeRex.length() > 0) {
                this.description += " " + this.cydeRex;
            }
            if (this.payerName != null && this.payerName.length() > 0) {
                this.description += " " + this.payerName;
            }
            if (this.payeeName2 != null && this.payeeName2.length() > 0) {
                this.description += " " + this.payeeName2;
            }
            // Kinds 14 and 15 take the card-to-card resource and 44 and 45 the card-to-deposit
            // one. Kinds 50 and 51 take the card-to-sheba one. For example, 45 fails both the
            // 14/15 test and the kind != 44 && kind != 45 test, so it reaches the final else. Any
            // other numeric kind gets no label, and a non-numeric kind skips this whole step.
            if (this.recordKind != null && this.recordKind.length() > 0 && AppUtils.isNumeric(this.recordKind)) {
                this.description = StringHelpers.appendTwoStrings(new StringBuilder(), this.description, " ");
                int kind = Integer.valueOf(this.recordKind).intValue();
                if (kind == 14 || kind == 15) {
                    this.description = io.sentry.c.e(BaseActivity.lastActivity, R.string.card_transfer_card_to_card, new StringBuilder().append(this.description));
                } else if (kind != 44 && kind != 45) {
                    if (kind == 50 || kind == 51) {
                        this.description = io.sentry.c.e(BaseActivity.lastActivity, R.string.card_transfer_card_to_sheba, new StringBuilder().append(this.description));
                    }
                } else {
                    this.description = io.sentry.c.e(BaseActivity.lastActivity, R.string.card_transfer_card_to_deposit, new StringBuilder().append(this.description));
                }
            }
            this.description = DialogUtil.normalize(this.description);
        }
        return this.description + " " + super.getDescription();
    }

    @Override
    public final byte[] getRecStoreData() {
        // Fields from index 12 must keep this order to match setData; cydeRex is not
        // stored.
        return Base64Util.encode(getHeader() + "," + this.sourceCard + "," + this.sourceName + "," + this.destinationCard + "," + this.bankName + "," + this.payeeName + "," + this.payerName + "," + this.payeeName2 + "," + this.feeCode + "," + this.code + "," + this.note + ",");
    }

    @Override
    public final void setData(byte[] data) {
        // This resolves to CardRecord's final setData(Vector), which fills the header fields at
        // indices 0 to 11 before the reads below.
        Vector v = BaseRecord.split(Base64Util.decode(data));
        setData(v);
        this.sourceCard = v.elementAt(12).toString();
        this.sourceName = v.elementAt(13).toString();
        this.destinationCard = v.elementAt(14).toString();
        this.bankName = v.elementAt(15).toString();
        this.payeeName = v.elementAt(16).toString();
        // Indices 17 to 21 are read only when present, so a shorter stored line loads and the
        // constructor defaults stay in place.
        if (v.size() > 17) {
            this.payerName = v.elementAt(17).toString();
        }
        if (v.size() > 18) {
            this.payeeName2 = v.elementAt(18).toString();
        }
        if (v.size() > 19) {
            this.feeCode = v.elementAt(19).toString();
        }
        if (v.size() > 20) {
            this.code = v.elementAt(20).toString();
        }
        if (v.size() > 21) {
            this.note = v.elementAt(21).toString();
        }
    }
}

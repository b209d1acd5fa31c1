/*
 * Holds a mobile top-up charge and stores it as a Base64-encoded comma-separated line, with the
 * TransactionRecord header first. setData reads the charge fields from index 11 onward, in the
 * order getRecStoreData writes them. getDescription caches a searchable text that includes the
 * charge type, title, number and PIN.
 */
package mobile.banking.entity;

import java.util.Vector;

import mob.banking.android.R;

import encoding.Base64Util;
import mobile.banking.activity.BaseActivity;
import mobile.banking.util.DialogUtil;

public class IrancellChargeRecord extends TransactionRecord {
    public String chargeId;
    public int chargeAmount;
    public String mobileNumber;
    public String chargeType = "";
    public String chargeTitle = "";
    public String chargeCode = "";
    public String serialNumber = "";
    public String pinCode = "";
    public String description = "";

    public IrancellChargeRecord() {
        this.recordKind = "49";
    }

    @Override
    public final byte[] getRecStoreData() {
        // chargeAmount is written as its decimal text. recordKind goes last, so setData can treat
        // it as optional.
        return Base64Util.encode(getHeader() + "," + this.mobileNumber + "," + this.chargeType + "," + this.chargeTitle + "," + this.chargeCode + "," + this.serialNumber + "," + this.pinCode + "," + this.chargeId + "," + this.chargeAmount + "," + this.recordKind + ",");
    }

    @Override
    public final String getDescription() {
        // Cached once built. A null mobileNumber is added as the text "null", because it is
        // appended without a check.
        if (this.description.length() == 0) {
            if (this.chargeType != null && this.chargeType.length() > 0) {
                this.description = this.chargeType;
            }
            if (this.chargeTitle != null && this.chargeTitle.length() > 0) {
                this.description += " " + this.chargeTitle;
            }
            this.description = io.sentry.c.e(BaseActivity.lastActivity, R.string.charge_Irancell, new StringBuilder().append(this.description).append(" "));
            this.description += " " + this.mobileNumber;
            if (this.pinCode != null && this.pinCode.length() > 0) {
                this.description += " " + this.pinCode;
            }
            this.description = DialogUtil.normalize(this.description);
        }
        return this.description + " " + super.getDescription();
    }

    @Override
    public final void setData(byte[] data) {
        Vector v = BaseRecord.split(Base64Util.decode(data));
        setData(v);
        this.mobileNumber = v.elementAt(11).toString();
        this.chargeType = v.elementAt(12).toString();
        this.chargeTitle = v.elementAt(13).toString();
        this.chargeCode = v.elementAt(14).toString();
        this.serialNumber = v.elementAt(15).toString();
        this.pinCode = v.elementAt(16).toString();
        this.chargeId = v.elementAt(17).toString();
        // A non-numeric value at index 18, including the text "null", throws NumberFormatException
        // and stops the load before recordKind is read.
        this.chargeAmount = Integer.valueOf((String) v.elementAt(18)).intValue();
        // An older line with only 19 parts gives recordKind "" here and does not keep the
        // constructor's "49".
        this.recordKind = TransactionRecord.getElementOrEmpty(v, 19);
    }
}

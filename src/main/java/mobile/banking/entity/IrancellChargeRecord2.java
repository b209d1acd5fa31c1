/*
 * Holds one operator charge as a card record, with a cached display description and a
 * Base64-encoded comma line for the record store. operatorName is the one overridable step;
 * HamrahChargeRecord replaces it, so the same description and storage code serve both operators.
 * The line carries the header, then phoneNumber to chargeAmount at positions 12 to 16, and serial
 * at 17.
 */
package mobile.banking.entity;

import java.math.BigDecimal;
import java.util.Vector;

import encoding.Base64Util;
import mob.banking.android.R;
import mobile.banking.activity.BaseActivity;
import mobile.banking.util.DialogUtil;

/**
 * IrancellChargeRecord2 class represent a record as it stored in database to
 * represent Irancell charge record.
 * 
 * @see mobile.banking.entity.BaseRecord
 * 
 */
public class IrancellChargeRecord2 extends CardRecord {
	public String phoneNumber;
	public String prefix = "";
	public String traceCode = "";
	public String cachedDescription = "";
	public String serial = "";
	public String chargeCode = "";
	public String chargeAmount = "";

	public IrancellChargeRecord2() {
		super();
		transactionType = "18";
	}

	@Override
	public final String getDescription() {

		// the description is built once and cached
		if (cachedDescription.length() == BigDecimal.ZERO
				.intValue()) {
			// Null or empty prefix, traceCode and serial are skipped, while operatorName and
			// phoneNumber are always added. The result is cached until cachedDescription is set
			// back to empty.
			if (prefix != null && prefix.length() > BigDecimal.ZERO
                    .intValue())
				cachedDescription += prefix;
			if (traceCode != null && traceCode.length() > BigDecimal.ZERO
                    .intValue())
				cachedDescription += " " + traceCode;
			cachedDescription += " " + operatorName();
			cachedDescription += " " + phoneNumber;
			if (serial != null && serial.length() > BigDecimal.ZERO
                    .intValue())
				cachedDescription += " " + serial;
			cachedDescription = DialogUtil.normalizeText(cachedDescription);
		}

		return cachedDescription + " " + super.getDescription();
	}

	public String operatorName() {
		return BaseActivity.lastActivity.getString(R.string.charge_Irancell);
	}

	@Override
	public final byte[] getRecStoreData() {

		return Base64Util.encode(getHeader() + COMMA_SEPARATOR + phoneNumber
				+ COMMA_SEPARATOR + prefix + COMMA_SEPARATOR + traceCode
				+ COMMA_SEPARATOR + chargeCode + COMMA_SEPARATOR + chargeAmount
				+ COMMA_SEPARATOR + serial + COMMA_SEPARATOR);
	}

	@Override
	public final void setData(byte[] vals) {
		String realValues = Base64Util.decode(vals);
		// Split the string to array of strings
		Vector<String> v = split(realValues);
		// Fills the inherited header fields, which take positions 0 to 11 because phoneNumber
		// follows the header and is read at 12.
		setData(v);
		
		phoneNumber = v.elementAt(12).toString();
		prefix = v.elementAt(13).toString();
		traceCode = v.elementAt(14).toString();
		chargeCode = v.elementAt(15).toString();
		chargeAmount = v.elementAt(16).toString();

		// serial is optional, so lines without position 17 still load and leave serial empty on a
		// fresh record.
		if (v.size() > 17)
			serial = v.elementAt(17).toString();
	}
}

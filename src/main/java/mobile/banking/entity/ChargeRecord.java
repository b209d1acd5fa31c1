/*
 * Holds one charge purchase as a card record. It builds a display description from its fields and
 * caches it, and it writes a Base64-encoded comma-separated line for the record store.
 * getRecStoreData writes the header followed by eight charge fields, and setData reads those
 * fields back from positions 12 to 19, so the header must fill positions 0 to 11.
 */
package mobile.banking.entity;

import java.math.BigDecimal;
import java.util.Vector;

import encoding.Base64Util;
import mob.banking.android.R;
import mobile.banking.activity.BaseActivity;
import mobile.banking.util.DialogUtil;

public class ChargeRecord extends CardRecord {

	public String phoneNumber = "";
	public String prefix = "";
	public String traceCode = "";
	public String title = "";
	public String cachedDescription = "";
	public String serial = "";
	public String referenceNumber = "";

	public ChargeRecord() {
		super();
		transactionType = String
				.valueOf(53);
	}

	@Override
	public final String getDescription() {

		// the description is built once and cached
		if (cachedDescription.length() == BigDecimal.ZERO
                .intValue()) {
			// Null or empty parts are skipped. With prefix "P", title "T", phone "N" and no
			// serial, the text is "P T", the operator string and "N", before normalizing.
			if (prefix != null && prefix.length() > BigDecimal.ZERO
                    .intValue())
				cachedDescription += prefix;
			if (title != null && title.length() > BigDecimal.ZERO
                    .intValue())
				cachedDescription += " " + title;
			// The string resource is read through BaseActivity.lastActivity, so an activity must
			// be set before the first call.
			cachedDescription += " "
					+ BaseActivity.lastActivity
							.getString(R.string.charge_Irancell);
			cachedDescription += " " + phoneNumber;
			if (serial != null && serial.length() > BigDecimal.ZERO
                    .intValue())
				cachedDescription += " " + serial;
			cachedDescription = DialogUtil.normalizeText(cachedDescription);

		}
		// The cached part is reused on later calls, so field changes show only once
		// cachedDescription is set back to empty.
		return cachedDescription + " " + super.getDescription();
	}

	@Override
	public final byte[] getRecStoreData() {

		return Base64Util.encode(getHeader() + COMMA_SEPARATOR + phoneNumber
				+ COMMA_SEPARATOR + prefix + COMMA_SEPARATOR + title
				+ COMMA_SEPARATOR + bankName + COMMA_SEPARATOR + payeeName
				+ COMMA_SEPARATOR + serial + COMMA_SEPARATOR + traceCode
				+ COMMA_SEPARATOR + referenceNumber + COMMA_SEPARATOR);

	}

	@Override
	public final void setData(byte[] vals) {
		String realValues = Base64Util.decode(vals);
		// Split the string to array of strings
		Vector<String> v = split(realValues);
		// The inherited Vector overload fills the header fields before the charge fields are read.
		setData(v);
		phoneNumber = v.elementAt(12).toString();
		prefix = v.elementAt(13).toString();
		title = v.elementAt(14).toString();
		bankName = v.elementAt(15).toString();
		payeeName = v.elementAt(16).toString();
		serial = v.elementAt(17).toString();
		traceCode = v.elementAt(18).toString();
		referenceNumber = v.elementAt(19).toString();
	}

}

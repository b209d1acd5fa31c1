package mobile.banking.entity;

import java.util.Vector;

import encoding.Base64Util;

public final class QuotaRecord extends BaseRecord {
	public String code = "";
	public String label = "";
	public int quotaOne;
	public int quotaTwo;
	public int quotaThree;
	/** Set to 1 when the user saves the loan (AddLoanActivity); not part of the stored line. */
	public int status;

	/** The loan's short name, as the loan notebook shows it (AddLoanActivity saves it in label). */
	public String getName() {
		return label;
	}

	/** The loan number (AddLoanActivity saves it in code). */
	public String getLoanNumber() {
		return code;
	}

	/** The entry's place in the list (AddLoanActivity numbers a new loan in quotaOne), as a float. */
	public float getOrder() {
		return quotaOne;
	}

	/**
	 * Quotas are written as decimal text; setData parses them back with Integer.parseInt, so a
	 * non-numeric value throws.
	 */
	@Override
	public final byte[] getRecStoreData() {
		return Base64Util.encode(getHeader() + COMMA_SEPARATOR + code
				+ COMMA_SEPARATOR + label + COMMA_SEPARATOR + quotaOne
				+ COMMA_SEPARATOR + quotaTwo + COMMA_SEPARATOR + quotaThree
				+ COMMA_SEPARATOR);
	}

	@Override
	public final void setData(byte[] vals) {
		String realValues = Base64Util.decode(vals);
		// Split the string to array of strings
		Vector<String> v = split(realValues);

		recId = Integer.parseInt(v.elementAt(0).toString());
		isDeleted = v.elementAt(1).toString();

		code = v.elementAt(2).toString();
		label = v.elementAt(3).toString();

		// Quota values missing from shorter records keep their current values, which are 0 on a
		// fresh object.
		if (v.size() > 4)
			quotaOne = Integer.parseInt(v.elementAt(4).toString());

		if (v.size() > 5)
			quotaTwo = Integer.parseInt(v.elementAt(5).toString());

		if (v.size() > 6)
			quotaThree = Integer.parseInt(v.elementAt(6).toString());

	}

}

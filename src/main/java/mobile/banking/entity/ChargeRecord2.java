package mobile.banking.entity;

import java.util.Vector;

import encoding.Base64Util;

/**
 * ChargeRecord2 represents an internet package purchase as it is stored in the internet charge
 * report store (ReportManagerProvider.netChequeRecord): InternetChargeConfirmActivity fills it,
 * InternetChargeReportListActivity and InternetReportActivity show it, and ZaltaRexMigration
 * copies it into the internet package table.
 *
 * @see mobile.banking.entity.BaseRecord
 */
public class ChargeRecord2 extends CardRecord {

	public String mobileNumber = "";
	public String operatorType = "";
	public String amount = "";
	public String packageDescription = "";
	public String pin = "";
	public String serial = "";
	public String sequenceNumber = "";
	public String referenceNumber = "";
	public String payeeCardNumber = "";

	public ChargeRecord2() {
		super();
	}

	@Override
	public final byte[] getRecStoreData() {

		// The fields follow CardRecord's header (positions 0 to 11), from position 12 on.
		return Base64Util.encode(getHeader() + COMMA_SEPARATOR + mobileNumber
				+ COMMA_SEPARATOR + operatorType + COMMA_SEPARATOR + amount
				+ COMMA_SEPARATOR + packageDescription + COMMA_SEPARATOR + pin
				+ COMMA_SEPARATOR + serial + COMMA_SEPARATOR + sequenceNumber
				+ COMMA_SEPARATOR + referenceNumber + COMMA_SEPARATOR + bankName
				+ COMMA_SEPARATOR + payeeName + COMMA_SEPARATOR + payeeCardNumber
				+ COMMA_SEPARATOR);
	}

	@Override
	public final void setData(byte[] vals) {
		String realValues = Base64Util.decode(vals);
		// Split the string to array of strings
		Vector<String> v = split(realValues);
		setData(v);

		mobileNumber = getElementOrEmpty(v, 12);
		operatorType = getElementOrEmpty(v, 13);
		amount = getElementOrEmpty(v, 14);
		packageDescription = getElementOrEmpty(v, 15);
		pin = getElementOrEmpty(v, 16);
		serial = getElementOrEmpty(v, 17);
		sequenceNumber = getElementOrEmpty(v, 18);
		referenceNumber = getElementOrEmpty(v, 19);
		bankName = getElementOrEmpty(v, 20);
		payeeName = getElementOrEmpty(v, 21);
		payeeCardNumber = getElementOrEmpty(v, 22);
	}
}

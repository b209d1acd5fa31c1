/*
 * Holds one transfer as a transaction record. It provides a Base64-encoded comma line for the
 * record store, a cached display description, and tests that sort the transfer by its
 * transactionType, statusCode and paymentState. getHeader extends the inherited header to
 * positions 0 to 10, getRecStoreData appends positions 11 to 43, and setData reads them back,
 * treating everything from position 18 on as optional so that shorter lines still load. Only the
 * fields written by getRecStoreData survive a store round trip; the report-screen fields further
 * down live only in memory.
 */
package mobile.banking.entity;

import java.math.BigDecimal;
import java.util.Vector;

import encoding.Base64Util;
import mob.banking.android.R;
import mobile.banking.activity.BaseActivity;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.StringUtils;

public class TransferRecord extends TransactionRecord {

    /**
     * Position 11 in the stored line, and the first part of the description when set.
     */
    public String sourceDeposit;
    public String cydeRex;
    public String summary = "";
    public String destinationName;
    public String sourceName;
    public String sourceAccount;
    public String sourceDescription = "";
    public String sourceNote = "";
    public String sourceLabel = "";
    public String destinationLabel = "";
    public String extraLabel = "";
    public String amountLabel = "";
    public String amountValue = "";
    public String dateLabel = "";
    public String dateValue = "";
    /**
     * Position 26. The periodic tests and the description for types 8 and 9 compare it with "1"
     * and "2", and it stays "0" for lines too short to carry it.
     */
    public String statusCode = "0";
    /**
     * Built by getDescription and never stored; empty means not yet built.
     */
    public String cachedDescription = "";
    public String feeAmount = "";
    /**
     * Position 29, written as Java's true or false text and read back through StringUtils.isTrue.
     */
    public boolean flagged;
    public String trackingCode;
    public String extraInfo = "";
	public String channelCode = "";
	public String channelName = "";
	public String serviceCode = "";
	public String serviceName = "";
	public String referenceCode = "";
	/**
	 * Position 36. A value of "0", "1" or "2" makes isShebaTransfer true whatever the transaction
	 * type.
	 */
	public String paymentState = "";
	public String detailOne = "";
	public String detailTwo = "";
	/**
	 * detailThree and detailFour have their commas replaced with spaces when stored, so each stays
	 * a single position. The other fields are written as they are and must hold no comma.
	 */
	public String detailThree = "";
	public String detailFour = "";
	public String detailFive = "";
	public String detailSix = "";
    /** The digital destination of a deposit transfer (read by the report list and detail screens; nothing fills it yet). */
    public String digitalDestination = "";
    /** The transfer's sub-type code (the report list words "1" apart from the rest; nothing fills it yet). */
    public String subType = "";
    /*
     * The transfer report screen's rows (TaldeTroReportActivity), under the names that screen reads
     * them by; which of the stored line's positions holds each is told nowhere, so they are held
     * apart from it (empty until a reply or a screen sets them), as the two fields above.
     */
    public String depositStatus = "";
    /** The periodic transfer's period: how many units (periodCount) of periodType ("0" day, "1" week, "2" month). */
    public String periodCount = "";
    public String periodType = "";
    /**
     * transferCount to documentNumber, like the fields above, are neither written by
     * getRecStoreData nor read by setData.
     */
    public String transferCount = "";
    public String transferHour = "";
    public String destinationNote = "";
    public String paymentId = "";
    public String satchelTitle = "";
    public String satchelId = "";
    public String documentNumber = "";
    /** The transfer's time in milliseconds, as text. */
    public String timestampText = "";
    /** Set when the transfer's description is a general one (not the destination's). */
    public boolean generalDescription;

    /**
     * Returns the in-memory flag. It is not part of the stored line, so it is false after setData
     * on a new record.
     */
    public final boolean hasGeneralDescription() {
        return generalDescription;
    }

    public TransferRecord() {
        super();
        transactionType = "6";
    }

    @Override
    public final String getDescription() {
        // the description is built once and cached
        if (cachedDescription.length() == BigDecimal.ZERO.intValue()) {
            // Each non-empty text field is appended in this fixed order, separated by single
            // spaces, and a type phrase follows. For type "25" that phrase is the Paya2 string
            // followed by the deposit-to-sheba string.
            if (sourceDeposit != null && sourceDeposit.length() > BigDecimal.ZERO.intValue())
                cachedDescription += sourceDeposit;
            if (cydeRex != null && cydeRex.length() > BigDecimal.ZERO.intValue())
                cachedDescription += " " + cydeRex;
            if (summary != null && summary.length() > BigDecimal.ZERO.intValue())
                cachedDescription += " " + summary;
            if (destinationName != null && destinationName.length() > BigDecimal.ZERO.intValue())
                cachedDescription += " " + destinationName;
            if (sourceName != null && sourceName.length() > BigDecimal.ZERO.intValue())
                cachedDescription += " " + sourceName;
            if (sourceAccount != null && sourceAccount.length() > BigDecimal.ZERO.intValue())
                cachedDescription += " " + sourceAccount;
            if (sourceLabel != null && sourceLabel.length() > BigDecimal.ZERO.intValue())
                cachedDescription += " " + sourceLabel;
            if (destinationLabel != null && destinationLabel.length() > BigDecimal.ZERO.intValue())
                cachedDescription += " " + destinationLabel;
            if (extraLabel != null && extraLabel.length() > BigDecimal.ZERO.intValue())
                cachedDescription += " " + extraLabel;
            if (sourceDescription != null && sourceDescription.length() > BigDecimal.ZERO.intValue())
                cachedDescription += " " + sourceDescription;
            // The switch runs only when StringUtils.isNumeric accepts the type. A numeric type
            // with no case, such as "56", adds only the separating space.
            if (transactionType != null && transactionType.length() > BigDecimal.ZERO.intValue() && StringUtils.isNumeric(transactionType)) {
                cachedDescription += " ";
				switch (Integer.valueOf(transactionType)) {
					case 6:
					case 7:
						cachedDescription += BaseActivity.lastActivity.getString(R.string.transfer_deposit_to_deposit);
						break;
					case 173:
						cachedDescription += BaseActivity.lastActivity.getString(R.string.transfer_Pol);
						cachedDescription += " " + BaseActivity.lastActivity.getString(R.string.transfer_Satchel);
						cachedDescription += " " + BaseActivity.lastActivity.getString(R.string.transfer_deposit_to_sheba);
						break;
					case 23:
					case 24:
						cachedDescription += BaseActivity.lastActivity.getString(R.string.transfer_Satna2);
						cachedDescription += " " + BaseActivity.lastActivity.getString(R.string.transfer_deposit_to_sheba);
						break;
					case 25:
					case 26:
						cachedDescription += BaseActivity.lastActivity.getString(R.string.transfer_Paya2);
						cachedDescription += " " + BaseActivity.lastActivity.getString(R.string.transfer_deposit_to_sheba);
						break;
					case 32:
					case 33:
						cachedDescription += BaseActivity.lastActivity.getString(R.string.transfer_Satchel);
						cachedDescription += " " + BaseActivity.lastActivity.getString(R.string.transfer_deposit_to_deposit);
						break;
					case 37:
					case 38:
						cachedDescription += BaseActivity.lastActivity.getString(R.string.transfer_Paya2);
						cachedDescription += " " + BaseActivity.lastActivity.getString(R.string.transfer_Satchel);
						cachedDescription += " " + BaseActivity.lastActivity.getString(R.string.transfer_deposit_to_sheba);
						break;
                    case 8:
                    case 9:
                        BaseActivity.lastActivity.getString(R.string.transfer_Preiodic);
                        // Types 8 and 9 pick the phrase by statusCode: "1" gives
                        // report_Desc_Transfer_5, "2" gives report_Desc_Transfer_8, and any other
                        // value gives report_Desc_Transfer_2.
                        if (statusCode.equals(String.valueOf(1)))
                            cachedDescription += BaseActivity.lastActivity.getString(R.string.report_Desc_Transfer_5);
                        else if (statusCode.equals(String.valueOf(2)))
                            cachedDescription += BaseActivity.lastActivity.getString(R.string.report_Desc_Transfer_8);
                        else
                            cachedDescription += BaseActivity.lastActivity.getString(R.string.report_Desc_Transfer_2);

                        break;


                }
            }
            cachedDescription = DialogUtil.normalizeText(cachedDescription);
        }
        // The cached part is reused on later calls, so field changes made after the first call
        // show only once cachedDescription is cleared. The inherited description is added on each
        // call.
        return cachedDescription + " " + super.getDescription();
    }

    public final boolean isTaldeTro() {
        // Compares against the text "56" and "57"; a null transactionType throws here rather than
        // returning false.
        return transactionType.equals(String.valueOf(56)) || transactionType.equals(String.valueOf(57));
    }

    public final boolean isPayaTransfer() {
		// Types 25 and 26, which the description names Paya2 to deposit-to-sheba.
		return transactionType.equals(String.valueOf(25))
				|| transactionType.equals(String.valueOf(26));
    }

    /**
     * Positions 7 to 10, which setData reads before sourceDeposit at 11: the tracking number, then
     * status, amount and fee in CardRecord's order (without its card number).
     */
    @Override
    public final String getHeader() {
        // trackingNumber, status, amountText and feeText are written as they are, so none of them
        // may contain a comma.
        return super.getHeader() + "," + trackingNumber + "," + status + "," + amountText + "," + feeText;
    }

    @Override
    public final byte[] getRecStoreData() {
        return Base64Util.encode(getHeader() + "," + sourceDeposit + "," + cydeRex + "," + summary + "," + destinationName + "," + sourceName
                + "," + sourceAccount + "," + sourceDescription + "," + sourceNote + ","
                + sourceLabel + "," + destinationLabel + "," + extraLabel + ","
                + amountLabel + "," + amountValue + "," + dateLabel + "," + dateValue + ","
                + statusCode + "," + transactionType + "," + feeAmount + "," + flagged + "," + trackingCode
				+ "," + channelCode + "," + channelName + "," + serviceCode + "," + serviceName
				+ "," + referenceCode + "," + paymentState + "," + extraInfo
				+ "," + detailOne + "," + detailTwo + "," + StringUtils.replaceCommasWithSpace(detailThree)
				+ "," + StringUtils.replaceCommasWithSpace(detailFour) + "," + detailFive + "," + detailSix + ",");
    }

    public final boolean isPeriodicFirstType() {
        try {

            // True only for types 8 or 9 with statusCode "1". A null field raises an exception
            // that is caught and turned into false.
            return (transactionType.equals(String.valueOf(8)) || transactionType.equals(String.valueOf(9))
            ) && statusCode.equals("1");
        } catch (Exception er) {
            er.getMessage();
            return false;
        }
    }

    public final boolean isPeriodicSecondType() {
        try {

            // The same test, with statusCode "2".
            return (transactionType.equals(String.valueOf(8)) || transactionType.equals(String.valueOf(9))
            ) && statusCode.equals("2");
        } catch (Exception er) {
            er.getMessage();
            return false;
        }
    }

    public final boolean isChargeTransfer() {
        // Types 54 and 55. Neither has a case in getDescription, so the description adds only the
        // separating space for them.
        return transactionType.equals(String.valueOf(55)) ||
                transactionType.equals(String.valueOf(54));
    }

    public final boolean isShebaTransfer() {
		boolean isShebaTransferFlag = false;
		try {
			// Types 37 and 38 are sheba transfers by type alone. A null transactionType is caught
			// and leaves the flag false, so the payment state still decides.
			isShebaTransferFlag = transactionType.equals(String.valueOf(37))
					|| transactionType.equals(String.valueOf(38));
		} catch (Exception er) {
			er.getMessage();
		}
		// With the default empty paymentState, a record is a sheba transfer only through types 37
		// and 38.
		try {
			// any of these payment states also counts as a sheba transfer
			return isShebaTransferFlag
					|| paymentState.equals("1") || paymentState.equals("0") || paymentState.equals("2");
		} catch (Exception er) {
			er.getMessage();
			return false;
		}
    }

    public final boolean isPayaOrBusiness() {
        // Adds types 32 and 33 to the sheba test.
        return isShebaTransfer() || transactionType.equals(String.valueOf(32)) ||
                transactionType.equals(String.valueOf(33));

    }

    public final boolean isSatnaTransfer() {
        // Types 23 and 24, which the description names Satna2 to deposit-to-sheba.
        return transactionType.equals(String.valueOf(23)) || transactionType.equals(String.valueOf(24));
    }

    public final boolean isSpecialTransfer() {
        try {

            // The tests run left to right and stop at the first true. An exception from any of
            // them ends the chain with false, even if a later test would have matched.
            return isPayaTransfer() || isShebaTransfer() || isPeriodicFirstType() || isSatnaTransfer() || isPeriodicSecondType() || isChargeTransfer();
        } catch (Exception er) {
            er.getMessage();
            return false;
        }
    }

    @Override
    public final void setData(byte[] vals) {
        String realValues = Base64Util.decode(vals);
        // Split the string to array of strings
        Vector<String> v = split(realValues);
        setData(v);

        // status, amountText and feeText come from positions 8 to 10, which getHeader writes after
        // the tracking number.
        status = v.elementAt(8).toString();
        amountText = v.elementAt(9).toString();
        feeText = v.elementAt(10).toString();
        sourceDeposit = v.elementAt(11).toString();
        cydeRex = v.elementAt(12).toString();
        summary = v.elementAt(13).toString();
        destinationName = v.elementAt(14).toString();
        sourceName = v.elementAt(15).toString();
        sourceAccount = v.elementAt(16).toString();
        sourceDescription = v.elementAt(17).toString();
        // Everything from position 18 on is read only when the line is long enough, so records
        // saved before these fields existed still load.
        if (v.size() > 18)
            sourceNote = v.elementAt(18).toString();
        // A line that reaches position 19 must also carry 20 and 21, since the three labels are
        // read together. Likewise, positions 22 to 26 are read as one group.
        if (v.size() > 19) {
            sourceLabel = v.elementAt(19).toString();
            destinationLabel = v.elementAt(20).toString();
            extraLabel = v.elementAt(21).toString();
        } else { // without the label fields, both labels fall back to sourceName
            sourceLabel = sourceName;
            destinationLabel = sourceName;
        }
        if (v.size() > 22) {
            amountLabel = v.elementAt(22).toString();
            amountValue = v.elementAt(23).toString();
            dateLabel = v.elementAt(24).toString();
            dateValue = v.elementAt(25).toString();
            statusCode = v.elementAt(26).toString();
        }
        // Without position 27, the constructor's "6" stays as the type.
        if (v.size() > 27)
            transactionType = v.elementAt(27).toString();
        if (v.size() > 28)
            feeAmount = v.elementAt(28).toString();
        if (v.size() > 29)
            flagged = StringUtils.isTrue(v.elementAt(29).toString());
        if (v.size() > 30)
            trackingCode = v.elementAt(30).toString();
		if (v.size() > 31)
			channelCode = v.elementAt(31).toString();
		if (v.size() > 32)
			channelName = v.elementAt(32).toString();
		if (v.size() > 33)
			serviceCode = v.elementAt(33).toString();
		if (v.size() > 34)
			serviceName = v.elementAt(34).toString();
		if (v.size() > 35)
			referenceCode = v.elementAt(35).toString();
		if (v.size() > 36)
			paymentState = v.elementAt(36).toString();
		if (v.size() > 37)
			extraInfo = v.elementAt(37).toString();
		// The six detail fields go through TransactionRecord.getElementOrEmpty instead of explicit
		// size checks.
		detailOne = TransactionRecord.getElementOrEmpty(v, 38);
		detailTwo = TransactionRecord.getElementOrEmpty(v, 39);
		detailThree = TransactionRecord.getElementOrEmpty(v, 40);
		detailFour = TransactionRecord.getElementOrEmpty(v, 41);
		detailFive = TransactionRecord.getElementOrEmpty(v, 42);
		detailSix = TransactionRecord.getElementOrEmpty(v, 43);
    }


}

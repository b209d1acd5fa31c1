/*
 * Base for a charge-style transaction screen that builds its report record and outgoing request
 * from values that subclasses supply through five abstract getters. The report is an
 * IrancellChargeRecord, filled in setReport before the base class completes it. The request is an
 * OptionalFieldsRequest, filled after the base setMessage runs. isCardTransfer decides which
 * optional field is sent and whether the destination is saved to the mobile number store once the
 * transaction completes.
 */
package mobile.banking.activity;

import app.message.OptionalFieldsRequest;
import app.message.SignedRequest;
import mobile.banking.entity.IrancellChargeRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MobileNumberStore;
import mobile.banking.util.StringUtil;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public abstract class TransactionReportActivity2 extends
		BaseTransactionActivity {

	@Override
	public final ReportManager2 getReportManager() {
		return ReportManagerProvider.getInstance().chargeDepositManager;
	}

	@Override
	public final TransactionRecord getReport() {

		TransactionRecord transactionReport = new IrancellChargeRecord();

		return transactionReport;
	}

	@Override
	public final void setReport() {
		IrancellChargeRecord rec = (IrancellChargeRecord) transactionReport;

		// mobileNumber receives getAmountText, chargeAmount receives the transaction type, and
		// chargeId receives the deposit number, all as the subclass supplies them. The record kind
		// is fixed at "49".
		rec.mobileNumber = getAmountText();
		rec.chargeAmount = getTransactionType();
		rec.chargeId = this.getDepositNumber();
		rec.recordKind = "49";
		if (isCardTransfer() && AppHelper.isNotNullOrEmpty(getDestinationCard())) {
			rec.pinCode = getDestinationCard();
		}
		// The base setReport runs after these fields are set.
		super.setReport();

	}

	@Override
	public final void doFinal() {
		super.doFinal();
        try {
            if (isCardTransfer()) {
                // A destination equal to the current user's number is not stored. Any exception,
                // such as a null destination reaching equals, is swallowed.
                if (!getDestinationCard().equals(AppHelper.getCurrentUserNumber())) {
                    MobileNumberStore.addMobileNumber(getDestinationCard());
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
	}

	@Override
	public final SignedRequest getMessage() {
		return new OptionalFieldsRequest();
	}

	@Override
	public final void setMessage() {
		// The base fields are set first, and the optional request fields are added afterwards.
		super.setMessage();
		((OptionalFieldsRequest) transactionMessage)
				.count = getTransactionType();
		((OptionalFieldsRequest) transactionMessage)
				.accountNumber = DialogUtil.normalizeText(StringUtil.cleanInput(getAmountText()));
		// Card transfers send the destination as optionalOne. Other transfers send the normalized
		// secondary field as optionalTwo. An empty value leaves its field unset.
		if (isCardTransfer()) {
			if (AppHelper.isNotNullOrEmpty(getDestinationCard()))
				((OptionalFieldsRequest) transactionMessage)
						.optionalOne = getDestinationCard();
		} else {
			if (AppHelper.isNotNullOrEmpty(getSecondaryField()))
				((OptionalFieldsRequest) transactionMessage)
						.optionalTwo = DialogUtil.normalizeText(getSecondaryField());
		}

	}

	public abstract boolean isCardTransfer();

	public abstract String getAmountText();

	public abstract String getDestinationCard();

	public abstract int getTransactionType();

	public abstract String getSecondaryField();

}

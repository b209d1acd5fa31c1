/*
 * Confirm step for a card-to-Sheba transfer, built on CardTransferConfirmActivity. getMessage
 * creates an ExtendedFourFieldRequest of type 51, and setMessage fills its fields from the
 * CardTransferRecord before the base setMessage runs. bindDestBank and setDestTitle adapt the
 * destination row, and back press cancels the transfer.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.entity.CardTransferRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.DepositUtil;
import mobile.core.model.bank.BankModel;
import app.message.ExtendedFourFieldRequest;
import app.message.SignedRequest;

public class CardToShebaTransferConfirmActivity extends CardTransferConfirmActivity {

	@Override
	public final void bindDestBank(LinearLayout rs) {
		try {
			TextView descriptionTextView = rs.findViewById(R.id.textViewDestBank);
			ImageView bankIconImageView = rs.findViewById(R.id.imageViewBankLogo);
			// The bank is looked up from the record's sourceCard; when its name is null or empty
			// the whole destination bank row is hidden rather than showing a blank name.
			String cardNo = ((CardTransferRecord) transactionReport).sourceCard;
			BankModel bank = DepositUtil.getBankModelByAccount(cardNo);
			if (AppHelper.isNotNullOrEmpty(bank.name)) {
				descriptionTextView.setText(bank.name);
				bankIconImageView.setImageResource(bank.id);
			} else {
				rs.findViewById(R.id.layoutDestBank).setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final void setDestTitle(TextView textView) {
		textView.setText(getString(R.string.transfer_Dest_sheba));
	}

	@Override
	public final String getAlvenorAction() {
		return "9";
	}

	@Override
	public final SignedRequest getMessage() {
		ExtendedFourFieldRequest message = new ExtendedFourFieldRequest(0);
		message.type = 51;
		return message;
	}

	@Override
	public final void onBackPressed() {
		// Back press goes through cancelTransfer instead of the default back handling.
		cancelTransfer();
	}

	@Override
	public final void setMessage() {
		try {
			CardTransferRecord report = (CardTransferRecord) transactionReport;
			ExtendedFourFieldRequest message = (ExtendedFourFieldRequest) transactionMessage;
			// The source card passes through persianDigitsToLatin while the other values are
			// copied as stored, and all are set before the base setMessage runs.
			message.fieldFive = AppHelper.persianDigitsToLatin(report.sourceCard);
			message.fieldTwo = report.destinationCard;
			message.fieldSix = report.amountText;
			message.fieldFour = report.payeeName2;
			message.fieldThree = report.payerName;

			super.setMessage();
		} catch (Exception e) {
			e.getMessage();
		}
	}
}

/*
 * Enables a third password for a card. The user picks a card through EntityMBSCardSelect (request
 * 1028) and an expiry date through DatePickerActivity (request 307), and onActivityResult routes
 * both back into the form. showSelectedCard records the chosen card number in the card layout's
 * tag. checkPolicy validates card, password, repeat and expiry in a fixed order, and getMessage
 * and getReport turn the form into a CardPasswordRequest and a report record. handleOk first looks
 * in SessionState.loanDeposits for a different card that already has a third password before
 * continuing with the base submit.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import mob.banking.android.R;
import mobile.banking.entity.MbsCard;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DateUtil;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.PersianCalendarUtil;
import app.message.CardPasswordRequest;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public class CardThirdPasswordActivity extends TransactionBaseActivity {

	public Button expireDateButton;
	public EditText passwordField, passwordRepeatField;
	public View selectedCardLayout;
	public TextView cardNameView;
	public ImageView bankLogoView;
	public TextView tipsView;

	// Lets the confirmation dialog continue with the base handleOk.
	public static void callSuperHandleOk(CardThirdPasswordActivity activity) {
		activity.superHandleOk();
	}

	/**
	 * The card number is stored both as formatted text and as the layout tag; checkPolicy tests
	 * the tag, while getMessage, getReport and handleOk read the digits back out of the text.
	 */
	public final void showSelectedCard(MbsCard card) {
		try {
			if (card != null) {
				cardNameView.setText(CardNumberUtil.formatWithDashes(card.number));
				selectedCardLayout.setTag(card.number);
				int iconId = BankingUtils.getCardIconResource(card.number);
				// An icon id of 0 falls back to the default card image.
				if (iconId == 0)
					iconId = R.drawable.default_card;
				bankLogoView.setImageResource(iconId);

				String expireDate = card.expireDate;
				// The expiry is expected as year/month/day separated by slashes; with fewer than
				// three parts the indexing throws, the catch below takes it, and the updates
				// already made stay in place.
				String[] expireDateArray = expireDate.split("/");
				int year = Integer.valueOf(expireDateArray[0]);
				int month = Integer.valueOf(expireDateArray[1]);
				int day = Integer.valueOf(expireDateArray[2]);

				PersianCalendarUtil.toGregorian(year, month, day);

				// The Persian date becomes a Gregorian Calendar with time fields zeroed, then its
				// day, month and year are converted back in place by gregorianToPersian.
				Calendar c = PersianCalendarUtil.toGregorian(year, month, day);
				c.set(Calendar.HOUR_OF_DAY, 0);
				c.set(Calendar.MINUTE, 0);
				c.set(Calendar.SECOND, 0);

				int[] dateTab = new int[3];
				dateTab[0] = c.get(Calendar.DAY_OF_MONTH);
				dateTab[1] = c.get(Calendar.MONTH);
				dateTab[2] = c.get(Calendar.YEAR);
				AppUtils.gregorianToPersian(dateTab);

				// Years beyond 1410 are capped, so 1412 becomes 1410, the same limit the date
				// picker is opened with.
				if (dateTab[2] > 1410) {
					dateTab[2] = 1410;
				}

				String selectedDate = dateTab[2] + "/" + AppUtils.padLeft(dateTab[1], 2) + "/" + AppUtils.padLeft(dateTab[0], 2);
				expireDateButton.setText(selectedDate);

				expireDateButton.setText("");


			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final String checkPolicy() {
		// Each nested check replaces the message with the one for the next requirement, so the
		// returned text names the first requirement that fails. super.checkPolicy() is reached
		// only when a card is selected, the password has at least 5 characters, the repeat is
		// non-empty and equal, and the expiry is not before today.
		String check = getString(R.string.card_Third_Password_Alert0);
		// Only showSelectedCard sets this tag, so the prompt text that initForm puts in the card
		// view never counts as a selection.
		if (selectedCardLayout.getTag() != null && selectedCardLayout.getTag().toString().length() > 0) {
			check = getString(R.string.card_Third_Password_Alert1);
			if (passwordField.getText().toString().length() > 0) {
				check = getString(R.string.card_Third_Password_Alert3);
				if (passwordField.getText().toString().length() >= 5) {
					check = getString(R.string.card_Third_Password_Alert2);
					if (passwordRepeatField.getText().toString().length() > 0) {
						check = getString(R.string.card_Third_Password_Alert4);
						if (passwordField.getText().toString().equals(passwordRepeatField.getText().toString())) {
							check = getString(R.string.card_Third_Password_Alert5);
							if (expireDateButton.getText().length() > 0) {
								// Both dates lose their slashes and are compared as integers, so
								// yyyy/MM/dd becomes yyyyMMdd. An expiry equal to today passes
								// because the test is >=. The ordering holds only when both
								// strings use the same zero-padded layout, and non-digit text
								// makes Integer.valueOf throw out of checkPolicy.
								String inputDate = expireDateButton.getText().toString().replace("/", "");
								int persianDate = Integer.valueOf(inputDate);
								String systemDate = DateUtil.getCurrentPersianDate().replace("/","");
								int userDate = Integer.valueOf(systemDate);

								if(persianDate >= userDate){
									check = super.checkPolicy();
								}
							}
						}
					}
				}
			}
		}
		return check;
	}

	@Override
	public final String getActivityTitle() {
		return getString(R.string.card_Third_Password_Enable);
	}

	@Override
	public final SignedRequest getMessage() {
		CardPasswordRequest message = new CardPasswordRequest(0);
		try {
			// The digits of the displayed card number become cardNumber, the password field's text
			// is sent in the cvv2 field, and the expiry keeps its slashes.
			message.cardNumber = AppUtils.digitsOnly(cardNameView.getText().toString());
			message.cvv2 = passwordField.getText().toString();
			message.expireDate = expireDateButton.getText().toString();
		} catch (Exception e) {
			e.getMessage();
		}
		return message;
	}

	@Override
	public final TransactionRecord getReport() {
		TransactionRecord report = new ReportRecordEntity();
		try {
			// The report packs the card digits and the expiry text into amountText, joined by '#'.
			report.amountText = AppUtils.digitsOnly(cardNameView.getText().toString()) + "#" + expireDateButton.getText().toString();
		} catch (Exception e) {
			e.getMessage();
		}
		return report;
	}

	@Override
	public final ReportManager2 getReportManager() {
		return ReportManagerProvider.getInstance().defaultRecord;
	}

	@Override
	public final void handleOk() {
		try {
			// Only the first card in loanDeposits with a third password set is considered.
			MbsCard cardInUse = null;
			if (SessionState.loanDeposits != null) {
				for (int i = 0; i < SessionState.loanDeposits.size(); i++) {
					if (SessionState.loanDeposits.get(i).isThirdPasswordSet()) {
						cardInUse = SessionState.loanDeposits.get(i);
						break;
					}
				}
			}
			// When that card differs from the selected one, a confirm/cancel dialog naming both
			// cards is shown instead of submitting, and the positive button's listener receives
			// this activity. With no such card, or the same card, submission goes straight to the
			// base handleOk.
			if (cardInUse != null && !cardInUse.number.equals(AppUtils.digitsOnly(cardNameView.getText().toString()))) {
				String message = String.format(getString(R.string.card_Third_Password_Alert9), cardNameView.getText().toString(), CardNumberUtil.formatWithDashes(cardInUse.number));
				MessageDialogBuilder builder = new MessageDialogBuilder(this);
				AlertDialogParams params = builder.params;
				params.title = "";
				params.message = message;
				params.hasTitle = true;
				builder.setPositiveButtonRes(R.string.cmd_Ok, new DialogActionListener4(this, 8));
				builder.setNegativeButtonRes(R.string.cmd_Cancel, new DialogActionListener(1));
				builder.show();
			} else
				super.handleOk();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final boolean hasOkCommand() {
		return true;
	}

	@Override
	public final void initForm() {
		try {
			setContentView(R.layout.activity_third_password);

			okButton = findViewById(R.id.cardTransactionOkButton);
			selectedCardLayout = findViewById(R.id.layoutSelectedCardDeposit);
			cardNameView = findViewById(R.id.textViewCardName);
			bankLogoView = findViewById(R.id.imageViewBankLogo);
			// The card text starts as a selection prompt until showSelectedCard replaces it.
			cardNameView.setText(R.string.transaction_Account_Select);

			TextView passLabel = findViewById(R.id.pinLabel);
			passwordField = findViewById(R.id.cardTransactionPassword);

			TextView passRepeatLabel = findViewById(R.id.pinLabelRepeat);
			passwordRepeatField = findViewById(R.id.cardTransactionPasswordRepeat);

			expireDateButton = findViewById(R.id.btnExpireDate);

			tipsView = findViewById(R.id.textviewThirdPassTips);
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);

			// Request 1028 is handled whatever the result code, using the card EntityMBSCardSelect
			// leaves in its static selectedCard; a date is taken only when the result code is 303
			// and the request was 307.
			if (requestCode == 1028) {
				MbsCard card = EntityMBSCardSelect.selectedCard;
				if (card != null) {
					showSelectedCard(card);
				}
			} else if (resultCode == 303) {

				String date = data
						.getStringExtra("date");

				if (requestCode == 307) {

					expireDateButton.setText(date);

				}
			}

		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public void onClick(View v) {
		try {
			super.onClick(v);
			// The request codes used here, 1028 and 307, are the ones onActivityResult matches.
			if (v == selectedCardLayout) {
				Intent i = new Intent(this, EntityMBSCardSelect.class);
				startActivityForResult(i, 1028);
			} else if (v.getId() == R.id.btnExpireDate) {
				Intent i = new Intent(this, DatePickerActivity.class);
				String date = expireDateButton.getText().toString();
				// The picker opens on the current button text, or on today when the button is
				// empty.
				if (date == null || date.length() == 0)
					date = DateUtil.getCurrentPersianDate();
				i.putExtra("date", date);
				i.putExtra("support_year_to_1410", true);
				i.putExtra("title", getString(R.string.transfer_ExpDate));
				startActivityForResult(i, 307);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final void setupForm() {
		try {
			if (SessionState.loanDeposits != null) {
				// The extra tip text is added only when there is more than one card.
				if (SessionState.loanDeposits.size() > 1)
					tipsView.setText(getString(R.string.card_Third_Password_Tips_0) + " " + getString(R.string.card_Third_Password_Tips_1));
			}
			selectedCardLayout.setOnClickListener(this);
			expireDateButton.setOnClickListener(this);
			// The expiry defaults to 30 days from now, and with exactly one card that card is
			// preselected so the picker is not needed.
			String date = AppUtils.getDateAfterDays(30);
			expireDateButton.setText(date);
			if (SessionState.loanDeposits != null && SessionState.loanDeposits.size() == 1) {
				MbsCard card = SessionState.loanDeposits.get(0);
				showSelectedCard(card);
			}
			// super.setupForm() runs after the listeners and defaults are in place.
			super.setupForm();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Private bridge so the static callSuperHandleOk can reach the base implementation, skipping
	 * this class's card check.
	 */
	private void superHandleOk() {
		super.handleOk();
	}

}

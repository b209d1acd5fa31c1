/*
 * Builds the form for buying mobile charge from a deposit. The user picks an operator, then a
 * charge amount from that operator's code list, and may type a mobile number or pick one from
 * contacts. Which operators and codes are offered depends on whether the indirect or the direct
 * radio button is checked. The chosen operator and amount are kept as strings in the tags of
 * operatorButton and chargeTypeButton, and getTransactionType, getAmountText and checkPolicy read
 * them back from there. Typing a number selects its operator automatically; on OK an indirect
 * charge moves to ChargeDraroNorActivity, while a direct one goes through the inherited handleOk.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import app.bank.model.RequestData;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;

import mob.banking.android.R;

import mobile.banking.adapter.SimCardImageAdapter;
import mobile.banking.enums.AuthMode;
import mobile.banking.enums.MobileOperator;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.AndroidAppConfig;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MobileNumberStore;
import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.SegmentedRadioGroup;

/**
 * Implements TextWatcher so the activity itself listens to mobileNumberEdit; setupForm registers
 * it.
 */
public class ChargeDepositActivity2 extends TransactionReportActivity2 implements TextWatcher {

	public CustomAutoCompleteTextView mobileNumberEdit;
	public ImageButton contactButton;
	public RelativeLayout mobileLayout;
	public TextView mobileLabel;
	public SegmentedRadioGroup chargeMethodGroup;
	public RadioButton indirectRadioButton;

	public Button operatorButton, chargeTypeButton;
	/**
	 * Replaced on every buildOperatorItems call; afterTextChanged searches whichever array was
	 * built last.
	 */
	public RequestData operatorItems[] = null;
	/**
	 * Set to null by selectOperator, to an empty array by resetOperator, and otherwise filled by
	 * fillChargeTypes with one item per charge code.
	 */
	public RequestData chargeTypeItems[] = null;
	public List<String> chargeCodes;

	public MessageDialogBuilder operatorDialog;

	public View methodView;

	/**
	 * Filled from intent extras in getContent; operatorType and amount stay 0 when their extra is
	 * absent.
	 */
	public String mobileNumber;
	public int operatorType;
	public int amount;

	/**
	 * Built with 0 and attached to the operator dialog; the charge-type dialog builds its own
	 * listener with 1.
	 */
	public final ChargeDepositDialogClickListener operatorSelectListener = new ChargeDepositDialogClickListener(ChargeDepositActivity2.this, 0);

	/**
	 * Re-checks the selected amount after the charge method changes. It looks up the selected
	 * operator's codes for the new mode, either Direct or Pin. If the selected amount is not among
	 * those codes, it clears the charge-type button back to its prompt.
	 */
	public static void updateChargeTypeState(ChargeDepositActivity2 activity, boolean isDirect) {
		// Without a selected operator there is no amount to check, and getTransactionType would
		// fail parsing a null tag.
		if (activity.operatorButton.getTag() == null) return;

		activity.loadChargeTypes(activity.getTransactionType());
		List<String> chargeCodes;
		activity.loadChargeTypes(activity.getTransactionType());
		int transactionType = activity.getTransactionType();

		boolean isAvailable = true;

		// 1 = MCI, 2 = Irancell, 3 = Rightel, 4 = Talia
		switch (transactionType) {
			case 1:
				if (isDirect) {
					chargeCodes = BankingUtils.getChargeCodesByType(MobileOperator.MCI, AuthMode.Direct);
				} else {
					chargeCodes = BankingUtils.getChargeCodesByType(MobileOperator.MCI, AuthMode.Pin);
				}
				// isChargeTypeAvailable returns false only when the current tag is in the list.
				// For example, with tag "20000" and codes containing "20000", the selection is
				// kept.
				isAvailable = activity.isChargeTypeAvailable(chargeCodes);
				break;
			case 2:
				if (isDirect) {
					chargeCodes = BankingUtils.getChargeCodesByType(MobileOperator.IRANCELL, AuthMode.Direct);
				} else {
					chargeCodes = BankingUtils.getChargeCodesByType(MobileOperator.IRANCELL, AuthMode.Pin);
				}
				isAvailable = activity.isChargeTypeAvailable(chargeCodes);
				break;
			case 3:
				if (isDirect) {
					chargeCodes = BankingUtils.getChargeCodesByType(MobileOperator.RIGHTEL, AuthMode.Direct);
				} else {
					chargeCodes = BankingUtils.getChargeCodesByType(MobileOperator.RIGHTEL, AuthMode.Pin);
				}
				isAvailable = activity.isChargeTypeAvailable(chargeCodes);
				break;

			case 4:
				if (isDirect) {
					chargeCodes = BankingUtils.getChargeCodesByType(MobileOperator.TALIA, AuthMode.Direct);
				} else {
					chargeCodes = BankingUtils.getChargeCodesByType(MobileOperator.TALIA, AuthMode.Pin);
				}
				isAvailable = activity.isChargeTypeAvailable(chargeCodes);
				break;
		}

		// True when nothing is selected, when the selection is missing from the new list, or when
		// the operator is outside 1 to 4; in each case the button resets.
		if (isAvailable) {
			activity.chargeTypeButton.setText(activity.getString(R.string.charge_ChargeType_Select));
			activity.chargeTypeButton.setTag(null);
			AppUtils.setDrawablesWithBounds(activity, activity.chargeTypeButton, R.drawable.empty, R.drawable.charge_amount);
		}
	}

	@Override
	public final void getContent() {
		super.getContent();

		if (getIntent() != null) {
			if (getIntent().hasExtra("mobileNumber")) {
				mobileNumber = getIntent().getStringExtra("mobileNumber");
			}

			if (getIntent().hasExtra("operator")) {
				operatorType = getIntent().getIntExtra("operator", -1);
			}

			if (getIntent().hasExtra("amount")) {
				amount = getIntent().getIntExtra("amount", -1);
			}
		}

	}

	@Override
	public final String getActivityTitle() {
		return getString(R.string.main_ChargeCard);
	}

	@Override
	public final void setupForm() {
		// The button reads "continue" because an indirect charge still needs the confirmation
		// screen before buying.
		okButton.setText(getString(R.string.cmd_continue));

		operatorButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
		operatorButton.setLayoutParams(DialogUtil.createLayoutParams(ChargeDepositActivity2.this));
		operatorButton.setHeight(getResources().getDimensionPixelSize(R.dimen.button_size_height));
		AppUtils.setDrawablesWithBounds(ChargeDepositActivity2.this, operatorButton, R.drawable.empty, R.drawable.operator);


		chargeTypeButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
		chargeTypeButton.setLayoutParams(DialogUtil.createLayoutParams(ChargeDepositActivity2.this));
		chargeTypeButton.setHeight(getResources().getDimensionPixelSize(R.dimen.button_size_height));
		chargeTypeButton.setText(getString(R.string.charge_ChargeType_Select));
		AppUtils.setDrawablesWithBounds(ChargeDepositActivity2.this, chargeTypeButton, R.drawable.empty, R.drawable.charge_amount);

		methodView = getLayoutInflater().inflate(R.layout.view_transaction_charge_method, null);
		chargeMethodGroup = methodView.findViewById(R.id.chargeMethodSegmentedRadioGroup);
		indirectRadioButton = methodView.findViewById(R.id.indirectRadioButton);
		RadioButton directRadioButton = methodView.findViewById(R.id.directRadioButton);
		contactButton = methodView.findViewById(R.id.contactButton);
		mobileNumberEdit = methodView.findViewById(R.id.mobileEditText);
		mobileLayout = methodView.findViewById(R.id.mobileRelativeLayout);
		mobileLabel = methodView.findViewById(R.id.mobileTextView);

		operatorButton.setOnClickListener(ChargeDepositActivity2.this);
		chargeTypeButton.setOnClickListener(ChargeDepositActivity2.this);
		contactButton.setOnClickListener(ChargeDepositActivity2.this);

		// The operator dialog is built once here; its items come from buildOperatorItems, which
		// uses the radio button checked at this moment.
		operatorDialog = createAlertDialogBuilder();
		operatorDialog.setTitleRes(R.string.charge_Operator_Select);
		AlertDialogParams dialogParams = operatorDialog.params;
		dialogParams.themeResId = R.layout.view_simple_row;
		operatorDialog.setSimpleItemsRes(buildOperatorItems(), operatorSelectListener);
		operatorDialog.setNeutralButtonRes(R.string.cmd_Cancel, null);
		dialogParams.hasTitle = true;

		// Starts with no operator and no amount, and leaves chargeTypeItems empty.
		resetOperator();

		transactionExtraLayout.addView(methodView);
		transactionExtraLayout.addView(operatorButton);
		transactionExtraLayout.addView(chargeTypeButton);

		chargeMethodGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(ChargeDepositActivity2.this, 2));
		mobileNumberEdit.addTextChangedListener(ChargeDepositActivity2.this);

		// Loads the saved numbers into MobileNumberStore; the suggestion adapter is attached only
		// when at least one number exists.
		AppHelper.loadRecentMap(MobileNumberStore.mobileNumbers, MobileNumberStore.getStorageKey());

		ArrayList mobileList = MobileNumberStore.getMobileNumbers();
		if (mobileList.size() != 0) {
			SimCardImageAdapter cardAdapter = new SimCardImageAdapter(ChargeDepositActivity2.this, mobileList, true, new ItemClickListener(mobileList, 1));
			mobileNumberEdit.setAdapter(cardAdapter);
			mobileNumberEdit.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.autocomplete_popup, null));
		}

		// The method selector is hidden and set to indirect, so isCardTransfer stays false until
		// the direct button is checked.
		chargeMethodGroup.setVisibility(View.GONE);
		indirectRadioButton.setChecked(true);

		// When no operator extra was passed, operatorType is 0, which still passes this check; no
		// item has typeCode 0, so nothing gets selected.
		if (operatorType > -1) {
			try {
				RequestData items[] = buildOperatorItems();
				for (int idx = 0; idx < items.length; idx++) {
					if (items[idx].typeCode == operatorType) {
						try {
							// selectOperator fills chargeTypeItems for this operator, which the
							// amount preselection below relies on.
							selectOperator(buildOperatorItems()[idx]);
						} catch (Exception ex) {
							Log.e(null, ex.getMessage(), ex);
						}
						break;
					}
				}
			} catch (Exception ex) {
				Log.e(null, ex.getMessage(), ex);
			}

			// Matches the amount against each code string. For example, amount 10000 selects the
			// item whose payload is "10000"; if no code matches, the prompt stays.
			if (amount > 0) {
				if (chargeTypeItems != null) {
					for (int idx = 0; idx < chargeTypeItems.length; idx++) {
						if (chargeTypeItems[idx].payload.toString().equals("" + amount)) {
							chargeTypeButton.setText(chargeTypeItems[idx].title);
							chargeTypeButton.setTag(chargeTypeItems[idx].payload.toString());
							break;
						}
					}
				}
			}
		}

		if (amount > 0) {
			if (mobileNumber == null || mobileNumber.length() == 0) {
				indirectRadioButton.setChecked(true);
			}
		}

		// The parent setup runs last, after the extra views are added to transactionExtraLayout.
		super.setupForm();
	}

	/**
	 * Lists only operators whose configured amount list for the current method is non-null and
	 * non-empty. Charge-card amounts are checked for indirect and top-up amounts for direct. The
	 * order is Irancell (2), MCI (1), Talia (4), Rightel (3). The typeCode of each item is the
	 * operator code used throughout this class.
	 */
	public final RequestData[] buildOperatorItems() {
		List<RequestData> temp = new ArrayList<>();

		if (chargeMethodGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton) {
			if (AndroidAppConfig.INSTANCE.getChargeCardIrancellAmounts() != null && AndroidAppConfig.INSTANCE.getChargeCardIrancellAmounts().size() > 0) {
				temp.add(new RequestData(null, 2, R.drawable.irancell, getResources().getString(R.string.charge_Irancell)));
			}
			if (AndroidAppConfig.INSTANCE.getChargeCardMciAmounts() != null && AndroidAppConfig.INSTANCE.getChargeCardMciAmounts().size() > 0) {
				temp.add(new RequestData(null, 1, R.drawable.mci, getResources().getString(R.string.charge_Hamrah)));
			}
			if (AndroidAppConfig.INSTANCE.getChargeCardTaliaAmounts() != null && AndroidAppConfig.INSTANCE.getChargeCardTaliaAmounts().size() > 0) {
				temp.add(new RequestData(null, 4, R.drawable.talia, getResources().getString(R.string.charge_Talia)));
			}
			if (AndroidAppConfig.INSTANCE.getChargeCardRightelAmounts() != null && AndroidAppConfig.INSTANCE.getChargeCardRightelAmounts().size() > 0) {
				temp.add(new RequestData(null, 3, R.drawable.rightel, getResources().getString(R.string.charge_Rightel)));
			}
		} else {
			if (AndroidAppConfig.INSTANCE.getChargeTopUpIrancellAmounts() != null && AndroidAppConfig.INSTANCE.getChargeTopUpIrancellAmounts().size() > 0) {
				temp.add(new RequestData(null, 2, R.drawable.irancell, getResources().getString(R.string.charge_Irancell)));
			}
			if (AndroidAppConfig.INSTANCE.getChargeTopUpMciAmounts() != null && AndroidAppConfig.INSTANCE.getChargeTopUpMciAmounts().size() > 0) {
				temp.add(new RequestData(null, 1, R.drawable.mci, getResources().getString(R.string.charge_Hamrah)));
			}
			if (AndroidAppConfig.INSTANCE.getChargeTopUpTaliaAmounts() != null && AndroidAppConfig.INSTANCE.getChargeTopUpTaliaAmounts().size() > 0) {
				temp.add(new RequestData(null, 4, R.drawable.talia, getResources().getString(R.string.charge_Talia)));
			}
			if (AndroidAppConfig.INSTANCE.getChargeTopUpRightelAmounts() != null && AndroidAppConfig.INSTANCE.getChargeTopUpRightelAmounts().size() > 0) {
				temp.add(new RequestData(null, 3, R.drawable.rightel, getResources().getString(R.string.charge_Rightel)));
			}
		}

		// The list is copied into the field, so afterTextChanged matches against the same items
		// the dialog shows.
		operatorItems = new RequestData[temp.size()];
		for (int idx = 0; idx < temp.size(); idx++) {
			operatorItems[idx] = temp.get(idx);
		}

		return operatorItems;
	}

	/**
	 * Returns false only when an amount is selected and its tag equals one of chargeCodes; with no
	 * selection it returns true.
	 */
	public final boolean isChargeTypeAvailable(List<String> chargeCodes) {
		if (chargeTypeButton.getTag() == null) return true;

		for (String chargeCode : chargeCodes) {
			if (chargeCode.equals(chargeTypeButton.getTag().toString())) return false;
		}

		return true;
	}

	public final void resetOperator() {
		operatorButton.setText(getString(R.string.charge_Operator_Select));
		operatorButton.setTag(null);

		chargeTypeButton.setText(getString(R.string.charge_ChargeType_Select));
		chargeTypeButton.setTag(null);

		AppUtils.setDrawablesWithBounds(ChargeDepositActivity2.this, operatorButton, R.drawable.empty, R.drawable.operator);
		AppUtils.setDrawablesWithBounds(ChargeDepositActivity2.this, chargeTypeButton, R.drawable.empty, R.drawable.charge_amount);

		// -1 falls to the default case, leaving an empty charge-type list.
		loadChargeTypes(-1);
	}

	/**
	 * Stores the operator code as the button tag, for example "2" for Irancell, which
	 * getTransactionType parses back. Any amount chosen earlier is cleared because each operator
	 * has its own codes. item.amount is passed as the button's drawable resource.
	 */
	public final void selectOperator(RequestData item) {
		try {
			operatorButton.setText(item.title);
			operatorButton.setTag(String.valueOf(item.typeCode));

			chargeTypeButton.setText(getString(R.string.charge_ChargeType_Select));
			chargeTypeButton.setTag(null);
			chargeTypeItems = null;

			AppUtils.setDrawablesWithBounds(ChargeDepositActivity2.this, operatorButton, R.drawable.empty, item.amount);

			// Reloads the charge codes for this operator under the method currently checked.
			loadChargeTypes(item.typeCode);
		} catch (Exception ex) {
			Log.e(null, ex.getMessage(), ex);
		}
	}

	/**
	 * Maps operator codes 1 to 4 to MobileOperator; any other code leaves an empty charge-type
	 * list.
	 */
	public final void loadChargeTypes(int serviceCode) {
		try {
			switch (serviceCode) {
				case 1:
					fillChargeTypes(MobileOperator.MCI);
					break;
				case 2:
					fillChargeTypes(MobileOperator.IRANCELL);
					break;
				case 3:
					fillChargeTypes(MobileOperator.RIGHTEL);
					break;
				case 4:
					fillChargeTypes(MobileOperator.TALIA);
					break;
				default:
					chargeTypeItems = new RequestData[0];
					break;
			}
		} catch (Exception ex) {
			Log.e(null, ex.getMessage(), ex);
		}
	}

	/**
	 * Indirect uses Pin-mode codes and direct uses Direct-mode codes, matching the choice in
	 * updateChargeTypeState. Each item keeps the code string as payload, its list index as
	 * typeCode and the formatted amount as title.
	 */
	public final void fillChargeTypes(MobileOperator mobileOperator) {
		if (chargeMethodGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton) {
			chargeCodes = BankingUtils.getChargeCodesByType(mobileOperator, AuthMode.Pin);
		} else {
			chargeCodes = BankingUtils.getChargeCodesByType(mobileOperator, AuthMode.Direct);
		}

		chargeTypeItems = new RequestData[chargeCodes.size()];
		for (int i = 0; i < chargeCodes.size(); i++) {
			chargeTypeItems[i] = new RequestData(chargeCodes.get(i), i, 0, AppUtils.formatBalance(chargeCodes.get(i), ChargeDepositActivity2.this));
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		// The charge-type dialog is built on each click so it shows the current chargeTypeItems.
		if (v == operatorButton) {
			operatorDialog.show();
		} else if (v == chargeTypeButton) {
			// Without an operator the list would be empty or stale, so the user gets charge_Alert4
			// instead.
			if (operatorButton.getTag() != null) {
				MessageDialogBuilder recordDialog = createAlertDialogBuilder();
				recordDialog.setTitleRes(R.string.charge_ChargeType_Select);
				AlertDialogParams dialogParams = recordDialog.params;
				dialogParams.themeResId = R.layout.view_simple_row;
				recordDialog.setSimpleItemsRes(chargeTypeItems, new ChargeDepositDialogClickListener(ChargeDepositActivity2.this, 1));
				recordDialog.setNeutralButtonRes(R.string.cmd_Cancel, null);
				dialogParams.hasTitle = true;
				recordDialog.show();
			} else showError(R.string.charge_Alert4);
		} else if (v == contactButton) {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
			// Starts the picker only when some app can handle it; the result comes back with
			// request code 1029.
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivityForResult(intent, 1029);
			}
		}
	}

	/**
	 * Called when the contents of the text field have changed.
	 * To know when the contents have finished changing, listen for the {@link TextWatcher#afterTextChanged(Editable)} event.
	 * @param s     - The CharSequence object containing the current text.
	 * @param start - The location in the CharSequence of the first character that changed
	 * @param before
	 *              - The size of text before the change.
	 * @param count - The size of text after the change.
	 */
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) { }

	/**
	 * This is called to notify you that, somewhere within editable, text has been added or
	 * removed, or that some parts of the text have changed value like spans.
	 * @see #beforeTextChanged
	 * @see #onTextChanged
	 *
	 * @param s - The Editable text
	 */
	@Override
	public final void afterTextChanged(Editable s) {
		// Selects the operator that matches the typed number, skipping the selection when that
		// operator is already chosen. If no operator matches and the number is shorter than four
		// characters, it clears the selection. Any exception, such as a non-numeric tag, is logged
		// and the form is left as is.
		try {
			RequestData targetItem = null;
			int operator = AppHelper.getMobileOperatorGroup(String.valueOf(s));

			// targetItem is reset after each miss, so it ends as null when no item has the
			// detected operator.
			for (int i = 0; i < operatorItems.length; i++) {
				targetItem = operatorItems[i];
				if (targetItem.typeCode == operator) {
					break;
				}
				targetItem = null;
			}

			if (targetItem != null) {
				//check current operator is different from values
				RequestData current = null;
				if (operatorButton.getTag() != null && operatorButton.getTag().toString().length() > 0) {
					int currentOperator = Integer.valueOf(operatorButton.getTag().toString());

					for (int i = 0; i < operatorItems.length; i++) {
						current = operatorItems[i];
						if (current.typeCode == currentOperator) {
							break;
						}
						current = null;
					}
				}

				// Reselecting only on a change keeps the chosen amount while the user keeps typing
				// digits of the same operator's number.
				if (current == null || current.typeCode != operator) {
					operatorButton.setTag(String.valueOf(operator));
					selectOperator(targetItem);
				}
			} else {
				// A number with four or more characters and no matching operator keeps the current
				// selection; shorter input, such as "09" after deleting, resets it.
				boolean shouldClear = false;
				if (s == null) {
					shouldClear = true;
				} else {
					String номер = AppHelper.normalizeNumber(s.toString(), true);
					if (номер == null || номер.length() < 4) {
						shouldClear = true;
					}
				}
				if (shouldClear) {
					resetOperator();
				}
			}
		} catch (Exception ex) {
			Log.e(null, ex.getMessage(), ex);
		}
	}

	/**
	 * This method is called to notify you that, within s,
	 * the count characters beginning at start are about to be replaced by new text with length after.
	 * It is an error to attempt to make changes to s from this callback.
	 * @param s     - The CharSequence object containing the current text.
	 * @param start - The location in the CharSequence of the first character that changed
	 * @param count
	 *              - The size of text before the change.
	 * @param after - The size of text after the change.
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

	@Override
	public final void handleOk() {
		// Indirect charge moves to ChargeDraroNorActivity with request code 1111. That screen
		// receives the operator code, the raw typed number, the selected charge code as amount,
		// and the deposit. isDirectCharge is always false on this branch.
		if (!isCardTransfer()) {
			Intent intent = new Intent(GeneralActivity.lastActivity, ChargeDraroNorActivity.class);
			intent.putExtra("deposit", mDeposit);
			intent.putExtra("keyOperatorType", getTransactionType());
			intent.putExtra("mobileNumber", mobileNumberEdit.getText().toString());
			intent.putExtra("amount", getAmountText());
			intent.putExtra("isDirectCharge", isCardTransfer());
			intent.putExtra("depositNumber", mDeposit.getNumber());
			startActivityForResult(intent, 1111);
		} else {
			super.handleOk();
		}
	}

	@Override
	public final String getAmountText() {
		// Throws NullPointerException when no amount is selected; checkPolicy returns
		// charge_Alert5 for that case.
		return chargeTypeButton.getTag().toString();
	}

	@Override
	public final String getDestinationCard() {
		return AppHelper.normalizeNumber(mobileNumberEdit.getText().toString(), true);
	}

	@Override
	public final int getTransactionType() {
		return Integer.valueOf(operatorButton.getTag().toString());
	}

	@Override
	public final String getSecondaryField() {
		return null;
	}

	@Override
	public final boolean isCardTransfer() {
		// True only while the method view is visible and the direct button is checked.
		return methodView.getVisibility() == View.VISIBLE && chargeMethodGroup != null && chargeMethodGroup.getCheckedRadioButtonId() == R.id.directRadioButton;
	}

	@Override
	public final String checkPolicy() {
		// The checks run in order: operator, then amount, then a valid mobile number, which is
		// required only for a direct charge.
		if (operatorButton.getTag() == null) return getString(R.string.charge_Alert4);

		if (chargeTypeButton.getTag() == null) return getString(R.string.charge_Alert5);

		if (isCardTransfer()) {
			if (!AppHelper.isMobileNumber(mobileNumberEdit.getText().toString())) {
				return getString(R.string.charge_Alert3);
			}
		}

		return super.checkPolicy();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1029:
					try {
						// The picked contact's URI is queried for its phone number column only.
						Uri uri = data.getData();
						String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

						Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);
						// The cursor is closed once the number has been read.
						if (cursor != null && cursor.moveToFirst()) {
							int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
							String tempMobile = cursor.getString(numberIndex);

							if (tempMobile != null && tempMobile.length() > 0) {
								// Setting the text fires afterTextChanged, which then selects the
								// operator for the picked number.
								tempMobile = AppHelper.normalizeNumber(tempMobile, false);
								mobileNumberEdit.setText(tempMobile);
								mobileNumberEdit.setSelection(mobileNumberEdit.getText().length());
							}
						}
						if (cursor != null) cursor.close();
						// This break skips the one after the catch; that one is reached only when
						// an exception was logged.
						break;
					} catch (Exception ex) {
						Log.e(null, ex.getMessage(), ex);
					}
					break;
				// Any other request code with RESULT_OK, including 1111, only logs a warning.
				default:
					Log.w(null, "Warning: activity result not ok");
					break;
			}
		}
	}
}

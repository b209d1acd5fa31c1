/*
 * Collects one or more bills to pay from a deposit, then sends them as a single list request. The
 * bill type from the launching intent decides which entry fields setupForm shows. While the shared
 * static billEntityInfos list is empty, the OK button runs an inquiry or adds a bill for that
 * type. Once the list holds entries, the OK button falls through to the base transaction flow. In
 * that flow handleOk snapshots the list into reportInfos, which setMessage and setReport then copy
 * into the request and the stored record. Scanner and contact-picker results come back through
 * onActivityResult and feed the same list or the mobile field.
 */
package mobile.banking.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

import mob.banking.android.R;

import alerts.BillPaymentReport;
import alerts.MobileNumberReport;
import com.android.javax.microedition.rms.RecordStoreException;
import app.message.BillPaymentListRequest;
import app.message.ConditionalResponse;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import app.banking.model.ScanResult;
import app.ui2.EditTextActionListener;
import mobile.banking.adapter.ActionItem;
import mobile.banking.adapter.SimCardImageAdapter;
import mobile.banking.entity.BillPaymentEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.AccountPermission;
import mobile.banking.enums.PeriodicMode;
import mobile.banking.session.BillRequest;
import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BillMobileNumbers;
import mobile.banking.util.BillUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.DialogUtilHelper;
import mobile.banking.util.MessageType;
import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.MonitoringAutoCompleteEditText;
import mobile.banking.view.MonitoringEditText;

public class DepositBillPaymentActivity extends BaseTransactionActivity implements EditTextActionListener, TextWatcher {

	/**
	 * Request code for ScanBarcodeActivity, whose result arrives as a serializable ScanResult
	 * holding bill id and payment id separately.
	 */
	private static final int BUILTIN_SCANNER_REQUEST_CODE = 1;
	/**
	 * Request code for the external SCAN intent, whose result is one string that onActivityResult
	 * splits itself.
	 */
	private static final int EXTERNAL_SCANNER_REQUEST_CODE = 2900;
	/**
	 * Camera permission request code; onRequestPermissionsResult opens the built-in scanner only
	 * when it sees this code.
	 */
	private static final int PERMISSION_REQUEST_CODE = 1302;


	/**
	 * Static list of bills queued for payment, replaced with a new empty list at the start of
	 * every setupForm. It is null until then, so isBillExist, checkPolicy and the other readers
	 * need setupForm to have run. Its size switches the OK button between inquiry and payment.
	 */
	public static ArrayList<BillRequest> billEntityInfos ;
	protected LinearLayout mBillGroupLayout;
	protected LinearLayout mBillEntryLayout;
	protected LinearLayout mBillItemLinear;
	protected LinearLayout mBillSwitchLinear;
	protected LinearLayout mBillEntryLinear;
	protected LinearLayout mBillEntryMobileLinear;
	protected LinearLayout billIdLayout;
	protected View billOrganizationLayout;
	protected LinearLayout paymentIdLayout;
	protected LinearLayout electronicBillIdLayout;
	protected MonitoringAutoCompleteEditText mBillIdAutoCompleteTextView;
	protected MonitoringAutoCompleteEditText mElectBillIdAutoCompleteTextView;
	protected MonitoringEditText mPaymentIdEditText;
	protected CustomAutoCompleteTextView mPhoneNumberEditText;
	protected Button mAddNewBillButton;
	private LinearLayout layoutPeriodicPayment;
	private CheckBox checkBoxPeriodicPayment;
	protected TextView mTotalAmountTextView;
	protected RelativeLayout mTotalRelative;
	protected TextView mBillInfoTextView;
	protected Button mScanBarcodeButton;
	protected ImageButton contactButton;
	protected TextView billOrganizationTextView;
	/**
	 * Becomes true on the first back press while bills are listed; a back press seen while it is
	 * still true finishes the activity.
	 */
	protected boolean doubleBackToExitPressedOnce = false;
	/**
	 * Stays null until handleOk builds it; setMessage and setReport both read it.
	 */
	private ArrayList<BillPaymentReportInfo> reportInfos = null;
	/**
	 * Bill type from the intent. The OK click handles 1 (electronic bill id), 2 (bill id plus
	 * payment id) and 3 (mobile number). It stays 0 when the intent carries no BILL_TYPE extra,
	 * and with 0 an OK click on an empty list does nothing.
	 */
	private int billType ;
	/**
	 * Set only by the mobile-number branch of onClick; doFinal reads it to decide whether to
	 * remember the number.
	 */
	String mobileNumberToAddSuggestion;
	private String intentMobileNumber;
	private String intentBillId;

	/**
	 * Returns true unconditionally, so checkPolicy never takes its bill_Alert11 branch.
	 */
	private boolean allowSendToServer() {
		return true;
	}

	/**
	 * Returns true unconditionally, so the scan button always opens its popup.
	 */
	private boolean allowAddOtherBills() {
		return true;
	}

	@Override
	public String getActivityTitle() {
		return getString(R.string.main_BillPayment);
	}


	/**
	 * Rebuilds the rows and visibility from the shared list on every resume, so entries added
	 * while another screen was in front appear here. Failures are swallowed.
	 */
	@Override
	public void onResume() {
		super.onResume();
		try {
			showOrHideViews();
			refreshBillItems();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public AccountPermission getSourceDepositTypeToOpen() {
		return AccountPermission.CanTransferWithoutSatchel;
	}

	/**
	 * Cleans both ids, then reports a match when any non-null entry's toString equals their
	 * concatenation; for bill "123" and payment "45" it compares against "12345".
	 */
	public static boolean isBillExist(String BillId, String PayId) {
		String billId = DialogUtil.replaceForbidenCharacters(BillId);
		String paymentId = DialogUtil.replaceForbidenCharacters(PayId);

		for (int i = 0; i < billEntityInfos.size(); i++){
			if(billEntityInfos.get(i) != null)
				if(billEntityInfos.get(i).toString().equals(billId+paymentId)){
					return true;
			}
		}
		return false;		
	}

	/**
	 * Loads the stored suggestions and attaches them to the bill id field; it runs from setupForm
	 * and again on every refreshBillItems.
	 */
	private void setupAutoSuggest(){
		BillUtil.loadBillSuggestions(); 
		BillUtil.attachBillIdSuggestions(this, mBillIdAutoCompleteTextView, true, false);
	}

	/**
	 * Appends one row view for the given bill; refreshBillItems calls it once per list entry.
	 */
	public void addBillItem (BillRequest entity) {
		LinearLayout billItem = DialogUtilHelper.createBillItemView(entity);
		mBillItemLinear.addView(billItem);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public boolean checkLastTransactionTime() {
		return true;
	}

	/**
	 * With no bills it returns the bill_Alert16 message; otherwise it defers to the base policy.
	 * onClick calls super.checkPolicy directly, which skips this empty-list check so that an
	 * inquiry can still run.
	 */
	@Override
	public String checkPolicy() {
		if (billEntityInfos.size() > 0) {
			if (allowSendToServer()) {
				return super.checkPolicy();
			}
			return getString(R.string.bill_Alert11);
		}
		return getString(R.string.bill_Alert16);
	}

	@Override
	public void doActionAfterSendSuccess() {
		super.doActionAfterSendSuccess();
	}

	/**
	 * After the base finishing steps, it stores the entered mobile number as recent only if it is
	 * non-blank, its operator group is 1, and it differs from the user's own number.
	 */
	@Override
	public void doFinal() {
		super.doFinal();
		try {
			if(!AppHelper.isBlank(getMobileToAddSuggestion()) && AppHelper.getMobileOperatorGroup(getMobileToAddSuggestion()) == 1 && !getMobileToAddSuggestion().equals(AppHelper.getCurrentUserNumber()))
				AppHelper.addRecentNumber(getMobileToAddSuggestion(),
						BillMobileNumbers.recentNumbers, BillMobileNumbers.getMobileNumberKey());
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Builds the two scan choices for the popup, each sharing one icon and differing only in label
	 * and in the index given to its listener.
	 */
	public ArrayList<ActionItem> getActions() {
		ArrayList<ActionItem> items = new ArrayList<>();
		try {
			items.add(new ActionItem(R.drawable.feature_camera, getString(R.string.bill_scan_1),
					new DepositBillScannerClickListener(this,0)));
			items.add(new ActionItem(R.drawable.feature_camera, getString(R.string.bill_scan_2),
					new DepositBillScannerClickListener(this,1)));
		}catch (Exception e) {
			e.getMessage();
		}
		return items;
	}

	/**
	 * Reads the optional intent extras. Missing extras leave intentMobileNumber and intentBillId
	 * null and billType at 0.
	 */
	@Override
	public void getContent() {
		super.getContent();
		if(getIntent() != null && getIntent().getExtras() != null) {
			if(getIntent().hasExtra("mobileNumber"))
				this.intentMobileNumber = getIntent().getStringExtra("mobileNumber");
			if(getIntent().hasExtra("billId"))
				this.intentBillId = getIntent().getStringExtra("billId");
			if(getIntent().hasExtra("BILL_TYPE"))
			{
				// The default 2 applies only when BILL_TYPE is present but is not stored as an
				// int.
				this.billType = getIntent().getIntExtra("BILL_TYPE", 2);
				// getContent must run before setupForm, because setupBillTypeViews reads billType
				// there.
				SessionState.retryCount = billType;
			}

		}
	}

	/**
	 * Creates the request with type 48 and no payments; setMessage fills the payments later from
	 * reportInfos.
	 */
	@Override
	public SignedRequest getMessage()
	{
		BillPaymentListRequest message = new BillPaymentListRequest();
		message.type = 48;

		return message;
	}

	public String getMobileToAddSuggestion() {
		return mobileNumberToAddSuggestion;
	}

	@Override
	public TransactionRecord getReport() {
		return new BillPaymentEntity();
	}

	@Override
	public ReportManager2 getReportManager()
	{
		return ReportManagerProvider.getInstance().billPaymentRecord;
	}

	/**
	 * Copies each queued bill's info, bill id, payment id, insured name and mobile number into a
	 * report entry, in list order, before the base flow continues. If any copy throws,
	 * super.handleOk is skipped.
	 */
	@Override
	public void handleOk() {
		try{
			reportInfos = new ArrayList<BillPaymentReportInfo>();
			for(int i = 0; i < billEntityInfos.size(); i++){
				reportInfos.add(
						new BillPaymentReportInfo(billEntityInfos.get(i).getBillInfo(), billEntityInfos.get(i).getBillId(),
								billEntityInfos.get(i).getPaymentId(),billEntityInfos.get(i).getInsuredName(), billEntityInfos.get(i).getMobileNumber()));
			}
			super.handleOk();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Opens the periodic payment screen with the typed mobile number and the deposit number. The
	 * current debt is "0" when the response is flagged; otherwise the amount is formatted for
	 * display, converted to Persian digits and given commas.
	 */
	public void handlePeriodicBillPayment(ConditionalResponse response) {
		try {

			Intent intent = new Intent(this, PeriodicBillPaymentActivity.class);
			intent.putExtra("mobileNumber", mPhoneNumberEditText.getText().toString());
			intent.putExtra("depositNumber", mDeposit.getNumber());
			String currentDebt = response.flagged ? "0" :
					AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(DialogUtil.toDisplayAmount(response.debtAmount)));
			intent.putExtra("currentDebt", currentDebt);
			startActivity(intent);
		}catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Checks only the camera permission, whatever code is passed. If the permission is missing it
	 * starts the request and returns false, and the answer arrives later in
	 * onRequestPermissionsResult.
	 */
	public boolean isAccessPermissionGranted(int permissionCode) {

		if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			return true;
		} else {
			requestPermissions(new String[]{Manifest.permission.CAMERA}, permissionCode);
		}

		return false;
	}

	/**
	 * Ignores cancelled results and results with no data intent.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK) {
			if(data == null)
				return;

			switch (requestCode) {

				case BUILTIN_SCANNER_REQUEST_CODE:
				case EXTERNAL_SCANNER_REQUEST_CODE: {
					try {
						ScanResult scanResult = null;
						String billId = "";
						String paymentId = "";
						// The built-in scanner already separates the two ids, so key and value are
						// taken as they are.
						if (requestCode == BUILTIN_SCANNER_REQUEST_CODE) {
							scanResult = (ScanResult) data.getSerializableExtra("SCAN_RESULT");
							billId = scanResult.key;
							paymentId = scanResult.value;
						}
						else {
							String result = data.getStringExtra("SCAN_RESULT");
							// The external result is split after 13 characters: a 20-character
							// string gives a 13-character bill id and a 7-character payment id.
							// Strings of 13 characters or fewer leave both ids empty.
							if (result != null && result.length() > 13) {
								billId = result.substring(0, 13);
								paymentId = result.substring(13);
							}
						}
						// Scanned bills go through the same helper as typed ones, but with the
						// flag set to true; typed entry passes false.
						BillUtil.addBillEntity(billId, paymentId, true);
					} catch (Exception e) {
						e.getMessage();
					}
					break;
				}

				// Answer from the contact picker started by the contact button, which uses the
				// same code 1029.
				case 1029: {
					try{
						setMobile(AppHelper.readContactNumber(this, data));
					}catch (Exception e) {
						e.getMessage();
					}
					break;
				}

			}
		}
	}

	@Override
	public void onBackKey(View myView) {

	}

	/**
	 * Dispatches by which view was clicked; views this method does not handle go to the base click
	 * handler. Every failure is swallowed.
	 */
	@Override
	public void onClick(View v) {
		try {
			if (v == mScanBarcodeButton) {
				if(allowAddOtherBills()) {
					AppUtils.showPopupList(this, v, getActions());
				}
			}else if (v == layoutPeriodicPayment) {
				checkBoxPeriodicPayment.setChecked(!checkBoxPeriodicPayment.isChecked());
			}else if (v == okButton) {
				// Uses the base policy only, so the empty-list message from this class's
				// checkPolicy does not block the inquiry below.
				String error = super.checkPolicy() ;
				if(error != null) {
					AppUtils.showAlert(this, getString(R.string.alert_title_error), error);
				}else {
					// An empty list means this click is an inquiry or an add. A non-empty list
					// takes the else branch into the base flow, which proceeds to payment.
					if (billEntityInfos.size() == 0) {

						if(billType == 1){

							String electBillID = mElectBillIdAutoCompleteTextView.getText().toString();
							try
							{
								BillPaymentReport billPaymentReport = new BillPaymentReport();
								billPaymentReport.billId = DialogUtil.replaceForbidenCharacters(electBillID);
								billPaymentReport.fire();
							}
							catch (Exception e)
							{
								e.getMessage();
							}

						}
						else if(billType == 3){
							// Stores the normalized number now so that doFinal can remember it
							// after the transaction finishes.
							mobileNumberToAddSuggestion = AppHelper.normalizeNumber(mPhoneNumberEditText.getText().toString(), true);
							// The checkbox only changes the report's periodic mode between
							// PERIODIC and DEFAULT; the two branches are otherwise identical.
							if(checkBoxPeriodicPayment.isChecked()){
								String mobileNumber = mPhoneNumberEditText.getText().toString();
								PeriodicMode mode = PeriodicMode.PERIODIC;
								try
								{
									MobileNumberReport mobileNumberReport = new MobileNumberReport(mobileNumber);
									mobileNumberReport.periodicMode = mode;
									mobileNumberReport.fire();
								}
								catch (Exception e)
								{
									e.getMessage();
								}
							}
							else {
								String mobileNumber = mPhoneNumberEditText.getText().toString();
								PeriodicMode mode = PeriodicMode.DEFAULT;
								try
								{
									MobileNumberReport mobileNumberReport = new MobileNumberReport(mobileNumber);
									mobileNumberReport.periodicMode = mode;
									mobileNumberReport.fire();
								}
								catch (Exception e)
								{
									e.getMessage();
								}
							}
						}
						else if(billType == 2){
							// Adds the typed bill id and payment id unchanged; cleaning the text
							// is left to the helper.
							String BillID = mBillIdAutoCompleteTextView.getText().toString();
							String PayID = mPaymentIdEditText.getText().toString();
							BillUtil.addBillEntity(BillID, PayID, false);
						}

					} else {
						super.onClick(v);
					}
				}
			}else if(v == contactButton){
				Intent contactPicker = new Intent(Intent.ACTION_PICK);
				contactPicker.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
				// Starts the picker only when some installed app can handle it, so a missing
				// contacts app causes no crash.
				if (contactPicker.resolveActivity(getPackageManager()) != null) {
					startActivityForResult(contactPicker, 1029);
				}
			}else {
				super.onClick(v);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * While bills are listed, back must be pressed twice: the first press shows a notice and posts
	 * a runnable to run after 2500 ms. With an empty list, back behaves normally.
	 */
	@Override
	public boolean onKeyDown(int key, KeyEvent event) {

		if ((key == KeyEvent.KEYCODE_BACK) && (billEntityInfos.size() != 0) ) {
			if (doubleBackToExitPressedOnce) {
				finish();
				return super.onKeyDown(key, event);
			}

			this.doubleBackToExitPressedOnce = true;
			DialogUtil.showDialogMessage(this, 0, getString(R.string.alert_Exit_Activity), MessageType.Info);

			new Handler().postDelayed(new DeferredActionRunnable(this, 2), 2500);
			return true;
		}
		return super.onKeyDown(key, event);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Counts the request as granted when any one of the returned permissions was granted.
		boolean result = false;
		for (int i = 0; i < permissions.length; i++) {
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
				result = true;
		}
		if (result) {
			switch (requestCode) {
				case PERMISSION_REQUEST_CODE:
					permittedToOpenBuiltInScanner();
					break;
			}
		}
		else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
			DialogUtil.showMessage(this, Toast.LENGTH_LONG, getString(R.string.accessCameraScanPermissionDeny));
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * Pastes into the bill id and payment id pair when either field has focus, or into the
	 * electronic bill id field alone, with no payment field, when that one has focus.
	 */
	@Override
	public void onTextPaste(View view) {
		if(mBillIdAutoCompleteTextView.isFocused() || mPaymentIdEditText.isFocused())
			BillUtil.pasteBillInfo(mBillIdAutoCompleteTextView, mPaymentIdEditText, this);
		else if(mElectBillIdAutoCompleteTextView.isFocused())
			BillUtil.pasteBillInfo(mElectBillIdAutoCompleteTextView, null, this);
	}

	@Override
	public void onTextCut(View view) {
	}

	@Override
	public void onTextCopy(View view) {
	}

	/**
	 * Starts the external SCAN intent. If starting it throws, for example because no app handles
	 * the action, the scanner-not-found message is shown.
	 */
	public void openExternalScanner() {
		try {
			Intent intent = new Intent("com.google.zxing.client.android.SCAN");
			startActivityForResult(intent, EXTERNAL_SCANNER_REQUEST_CODE);
		} catch (Exception e) {
			e.getMessage();
			DialogUtil.showScannerNotFound(this);
		}
	}

	/**
	 * Opens the in-app scanner; its result returns under BUILTIN_SCANNER_REQUEST_CODE.
	 */
	public void permittedToOpenBuiltInScanner() {
		try
		{
			Intent osKitkatScannerIntent = new Intent(this, ScanBarcodeActivity.class);
			startActivityForResult(osKitkatScannerIntent, BUILTIN_SCANNER_REQUEST_CODE);
		}
		catch (Exception e)
		{
			e.getMessage();
		}
	}

	/**
	 * Clears every row and redraws them all from the shared list, so duplicate views never pile
	 * up. It then updates visibility and reattaches suggestions.
	 */
	public void refreshBillItems() {
		try {
			mBillItemLinear.removeAllViews();
			for (int i = 0; i < billEntityInfos.size(); i++) {
				addBillItem(billEntityInfos.get(i));
			}
			showOrHideViews();
			setupAutoSuggest();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * The cast expects the list request built by getMessage. handleOk must already have filled
	 * reportInfos, or the payments are set to null.
	 */
	@Override
	public void setMessage() {
		((BillPaymentListRequest)transactionMessage).payments = reportInfos;
		super.setMessage();
	}

	/**
	 * Ignores input that is not meaningful; otherwise it normalizes the number, shows it and puts
	 * the cursor at its end.
	 */
	public void setMobile(String mobile) {
		try {
			if(AppUtils.isMeaningful(mobile)){
				mobile = AppHelper.normalizeNumber(mobile, true);
				mPhoneNumberEditText.setText(mobile);
				mPhoneNumberEditText.setSelection(mPhoneNumberEditText.getText().length());
			}
		} catch (Exception e) {
			Log.e(null, e.getMessage());
		}
	}

	/**
	 * Fills the stored record with the same bill snapshots that went into the request, the deposit
	 * number and kind "48", which matches the request type.
	 */
	@Override
	public void setReport() throws RecordStoreException {
		((BillPaymentEntity)transactionReport).setBills(reportInfos);
		((BillPaymentEntity)transactionReport).cardNumber = mDeposit.getNumber();
		((BillPaymentEntity)transactionReport).recordKind = String.valueOf(48);

		super.setReport();
	}

	/**
	 * ************************************* I N I T I A L I Z E *********************************
	 */
	@Override
	public void setupForm() {
		try{
			// A new list here drops bills queued by any earlier instance; the history loop below
			// then restores from SessionState.
			billEntityInfos = new ArrayList<BillRequest>();

			mBillGroupLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_transaction_bill_group, null);
			mBillEntryLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_transaction_bill, null);

			mAddNewBillButton = (Button) mBillGroupLayout.findViewById(R.id.addAnotherBill);
			// The add-another button and the total row start hidden.
			mAddNewBillButton.setVisibility(View.GONE);

			mBillItemLinear = (LinearLayout) mBillGroupLayout.findViewById(R.id.billItems);

			mTotalRelative = (RelativeLayout) mBillGroupLayout.findViewById(R.id.totalLayout);
			mTotalRelative.setVisibility(View.GONE);

			mTotalAmountTextView = (TextView) mBillGroupLayout.findViewById(R.id.textBillTotalAmount);
			AppUtils.applyFont(mTotalAmountTextView);

			mBillSwitchLinear = (LinearLayout) mBillEntryLayout.findViewById(R.id.billSwitchLayout);
			if(mBillSwitchLinear != null)
				mBillSwitchLinear.setVisibility(View.GONE);

			mBillEntryLinear = (LinearLayout) mBillEntryLayout.findViewById(R.id.billEntry);
			mBillEntryMobileLinear = (LinearLayout) mBillEntryLayout.findViewById(R.id.billEntryMobile);

			billIdLayout = (LinearLayout) mBillEntryLayout.findViewById(R.id.billIdLayout);
			electronicBillIdLayout = (LinearLayout) mBillEntryLayout.findViewById(R.id.elecBillIdLayout);
			paymentIdLayout = (LinearLayout) mBillEntryLayout.findViewById(R.id.paymentIdLayout);
			mBillIdAutoCompleteTextView = (MonitoringAutoCompleteEditText) mBillEntryLayout.findViewById(R.id.billIdValue);
			mPaymentIdEditText = (MonitoringEditText) mBillEntryLayout.findViewById(R.id.paymentIdValue);
			mElectBillIdAutoCompleteTextView = (MonitoringAutoCompleteEditText) mBillEntryLayout.findViewById(R.id.elecBillIdValue);
			mBillIdAutoCompleteTextView.setOnClipCommandListener(this);
			mPaymentIdEditText.setOnClipCommandListener(this);
			mElectBillIdAutoCompleteTextView.setOnClipCommandListener(this);
			mPhoneNumberEditText = (CustomAutoCompleteTextView) mBillEntryLayout.findViewById(R.id.mobileValue);
			layoutPeriodicPayment = mBillEntryLayout.findViewById(R.id.layoutPeriodicPayment);
			checkBoxPeriodicPayment = mBillEntryLayout.findViewById(R.id.checkBoxPeriodicPayment);
			// Starts hidden; only clicks on it toggle the checkbox.
			layoutPeriodicPayment.setVisibility(View.GONE);
			setupAutoSuggest();

			mBillInfoTextView = (TextView) getLayoutInflater().inflate(R.layout.styled_text_view_wrapped, null);
			ViewGroup.LayoutParams params = DialogUtil.createLayoutParams(this);
			mBillInfoTextView.setLayoutParams(params);
			mBillInfoTextView.setGravity(Gravity.RIGHT);
			mBillInfoTextView.setVisibility(View.GONE);

			// Chooses the visible entry fields from billType, so billType must already hold the
			// intent value when this runs.
			DialogUtil.setupBillTypeViews(this, billType, mBillIdAutoCompleteTextView, billIdLayout, paymentIdLayout, electronicBillIdLayout, mBillEntryMobileLinear);

			billOrganizationLayout = mBillEntryLayout.findViewById(R.id.billOrganizationLayout);
			billOrganizationTextView = (TextView) mBillEntryLayout.findViewById(R.id.billOrganizationTextView);
			billOrganizationLayout.setVisibility(View.GONE);
			// The organizations label is drawn as a link, underlined and link-coloured over its
			// full text, and opens a compose listener when clicked.
			billOrganizationTextView.setOnClickListener(new BillComposeClickListener(this));
			TextView linkTextView = billOrganizationTextView;
			String link = getString(R.string.bill_organizations);
			SpannableString spannableString = new SpannableString(link);
			spannableString.setSpan(new UnderlineSpan(), 0, link.length(), 0);
			spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseActivity.lastActivity, R.color.link_Color)), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			linkTextView.setText(spannableString);

			// Views are stacked in this order: entry fields, then the bill list, then the info
			// text.
			transactionExtraLayout.addView(mBillEntryLayout);
			transactionExtraLayout.addView(mBillGroupLayout);
			transactionExtraLayout.addView(mBillInfoTextView);

			contactButton = (ImageButton) mBillEntryLayout.findViewById(R.id.contactButton);
			contactButton.setOnClickListener(this);
			// The scan button comes from the activity's own layout, not from the inflated entry
			// layout.
			mScanBarcodeButton = (Button) findViewById(R.id.scanBarcode);
			mScanBarcodeButton.setVisibility(View.VISIBLE);
			mScanBarcodeButton.setOnClickListener(this);

			// History entries are appended in order until one is marked old. That entry discards
			// everything collected so far, is added on its own through BillUtil, and ends the
			// loop. For example, [A, B, old C] leaves only C.
			if(SessionState.depositHistory != null  && SessionState.depositHistory.size() > 0){
				for(int i = 0; i < SessionState.depositHistory.size(); i++){
					if(SessionState.depositHistory.get(i).old){
						billEntityInfos.clear();
						BillUtil.addBillEntity(SessionState.depositHistory.get(i).getBillId(), SessionState.depositHistory.get(i).getPaymentId(), false);
						break;
					}else {
						billEntityInfos.add(new BillRequest(SessionState.depositHistory.get(i).getBillId(),DialogUtil.replaceForbidenCharacters(SessionState.depositHistory.get(i).getPaymentId()),
								SessionState.depositHistory.get(i).getBillInfo(), SessionState.depositHistory.get(i).getInsuredName()));
					}
				}
				// Clearing the history stops the same bills from being restored again by a later
				// setupForm.
				SessionState.depositHistory.clear();
			}

			refreshBillItems();

			// The bill id from the intent is written into the bill id field, and into the
			// electronic bill id field when its layout exists. setupBillTypeViews decides which of
			// the two fields is visible.
			if (mBillIdAutoCompleteTextView != null && intentBillId != null && intentBillId.length() > 0) {
				mBillIdAutoCompleteTextView.setText(intentBillId);
			}

			if (electronicBillIdLayout != null && intentBillId != null && intentBillId.length() > 0) {
				mElectBillIdAutoCompleteTextView.setText(intentBillId);
			}

			// Pre-fills the mobile field from the intent when a non-empty number was passed.
			if (mPhoneNumberEditText != null && intentMobileNumber != null && intentMobileNumber.length() > 0) {
				mPhoneNumberEditText.setText(intentMobileNumber);
			}

			// Loads the recent numbers; the drop-down adapter is attached only when at least one
			// saved number exists.
			AppHelper.loadRecentMap(BillMobileNumbers.recentNumbers,
					BillMobileNumbers.getMobileNumberKey());
			ArrayList buyRecentNumberOperators = BillMobileNumbers.getSavedMobileNumbers();
			if(buyRecentNumberOperators.size() != 0){
				SimCardImageAdapter simCardImageAdapter = new SimCardImageAdapter(this, buyRecentNumberOperators, true, new ItemClickListener(buyRecentNumberOperators, 2));
				mPhoneNumberEditText.setAdapter(simCardImageAdapter);
				mPhoneNumberEditText.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.autocomplete_popup, null));
			}


			// The base setup runs last, after every view this class adds is in place.
			super.setupForm();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * With no bills, the entry form and scan button show and OK reads as resume. With bills, the
	 * entry fields are hidden and emptied, scanning is hidden, and the deposit source button
	 * appears when showSourceButton allows it.
	 */
	public void showOrHideViews() {
		try {
			if ( billEntityInfos.size() == 0) {
				okButton.setText(R.string.transfer_Resume);
				mBillEntryLayout.setVisibility(View.VISIBLE);
				mScanBarcodeButton.setVisibility(View.VISIBLE);
			} else {
				okButton.setText(R.string.payment);
				mBillEntryLayout.setVisibility(View.GONE);
				mBillIdAutoCompleteTextView.setText("");
				mElectBillIdAutoCompleteTextView.setText("");
				mPaymentIdEditText.setText("");
				mPhoneNumberEditText.setText("");
				mScanBarcodeButton.setVisibility(View.GONE);
				if (showSourceButton) {
					depositSourceButton.setVisibility(View.VISIBLE);
					accountSourceInfoLayout.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Opens the scanner at once when the camera is already permitted; otherwise the permission
	 * callback opens it after a grant.
	 */
	public void tryOpenBuiltInScanner() {
		try {
			if (isAccessPermissionGranted(PERMISSION_REQUEST_CODE))
				permittedToOpenBuiltInScanner();
		} catch (Exception e) {
			e.getMessage();
		}
	}
}

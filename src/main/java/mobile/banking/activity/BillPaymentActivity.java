/*
 * Runs a card bill-payment screen that first looks up bills and then pays them. It does this in
 * two modes, chosen by whether the shared static bill list is empty. With no bills, the OK button
 * starts a lookup: by mobile number, by bill id with payment id, or by the second bill-id field,
 * depending on the bill type. Bill ids can also come from a contact pick, a barcode scan or saved
 * session history. Once bills are listed, OK hands over to the card-transaction base class.
 * handleOk copies the bills into report rows, and getMessage and setReport both send those rows
 * on.
 */
package mobile.banking.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

import alerts.BillPaymentReport;
import mobile.banking.request.CheckBillCompanyRequest;
import alerts.MobileNumberReport;
import com.android.javax.microedition.rms.RecordStoreException;
import app.message.BillPaymentMessage;
import app.message.SignedRequest;
import app.banking.model.ScanResult;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import app.ui2.EditTextActionListener;
import mobile.banking.adapter.ActionItem;
import mobile.banking.adapter.SimCardImageAdapter;
import mobile.banking.entity.BillPaymentEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.session.BillRequest;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BillMobileNumbers;
import mobile.banking.util.BillUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.DialogUtilHelper;
import mobile.banking.util.AppHelper;
import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.MonitoringAutoCompleteEditText;
import mobile.banking.view.MonitoringEditText;

import mob.banking.android.R;

public class BillPaymentActivity extends CardTransactionActivity implements EditTextActionListener, TextWatcher {
    /**
     * Intent extra key that setupForm reads to prefill the payment id field.
     */
    public static final String KEY_PAYMENT_ID = "PaymentId";
    protected Button mAddNewBillButton;
    protected TextView mBillInfoTextView;
    protected LinearLayout mBillGroupLayout;
    protected LinearLayout mBillEntryLayout;
    protected LinearLayout mBillSwitchLinear;
    protected LinearLayout mBillEntryLinear;
    protected LinearLayout mBillEntryMobileLinear;
    protected MonitoringEditText mPaymentIdEditText;
    protected LinearLayout mBillItemLinear;
    protected TextView mTotalAmountTextView;
    protected RelativeLayout mTotalRelative;
    protected MonitoringAutoCompleteEditText mBillIdAutoCompleteTextView;
    protected MonitoringAutoCompleteEditText mElectBillIdAutoCompleteTextView;
    protected CustomAutoCompleteTextView mPhoneNumberEditText;
    protected Button mScanBarcodeButton;
    protected ImageButton contactButton;
    protected LinearLayout billIdLayout;
    protected LinearLayout elecBillIdLayout;
    protected LinearLayout paymentIdLayout;
    LinearLayout layoutPin;
    String intentMobileNumber;
    String intentBillId;
    String mobileNumberToAddSuggestion;
    private ArrayList<BillPaymentReportInfo> reportInfos = null;
    /**
     * Static, so the static isBillExist and every instance of this screen share one list;
     * setupForm replaces it with a new empty list, and most methods here assume that has already
     * happened.
     */
    public static ArrayList<BillRequest> billEntityInfos;
    /**
     * Raw bill type; getBillType maps 0 to 2, so 2 acts as the default in both places.
     */
    private int billType = 2;
    /**
     * Cleans both ids the same way the lookups do, then looks for a listed bill whose toString
     * equals the two strings joined, bill id first; a null list or no match gives false.
     */
    public static boolean isBillExist(String billID, String paymentID) {
        billID = DialogUtil.replaceForbidenCharacters(billID);
        paymentID = DialogUtil.replaceForbidenCharacters(paymentID);
        if (billEntityInfos != null) {
            for (int i = 0; i < billEntityInfos.size(); i++) {
                if (billEntityInfos.get(i).toString().equals(billID + paymentID)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs on every refreshBillItems as well as in setupForm, so the bill id suggestions are
     * reloaded each time the list changes.
     */
    private void setupAutoSuggest() {
        BillUtil.loadBillSuggestions();
        BillUtil.attachBillIdSuggestions(this, this.mBillIdAutoCompleteTextView, true , false);
    }

    /**
     * Both ids are cleaned before they reach the request, and the flag records whether they came
     * from a scanner; calling onClick with the given view is what starts the request.
     */
    public void checkBillCompanyRequest(View view, String billID, String paymentID, boolean fromQRScanner) {
        CheckBillCompanyRequest billPaymentTransaction = new CheckBillCompanyRequest();
        billPaymentTransaction.setBillID(DialogUtil.replaceForbidenCharacters(billID));
        billPaymentTransaction.setPaymentId(DialogUtil.replaceForbidenCharacters(paymentID));
        billPaymentTransaction.setScanByBardCodeReader(fromQRScanner);
        billPaymentTransaction.onClick(view);
    }

    /**
     * Only a bill id is sent here, with no payment id; it is used for bill type 1 from the second
     * bill-id field.
     */
    public void selnoRelRequest(View view, String billID) {
        BillPaymentReport billPaymentReport = new BillPaymentReport();
        billPaymentReport.billId = DialogUtil.replaceForbidenCharacters(billID);
        billPaymentReport.onClick(view);
    }

    /**
     * An empty list yields the bill_Alert16 message; otherwise the base policy decides, because
     * allowSendToServer returns true.
     */
    @Override
    public String checkAlvenorPolicy() {
        if (billEntityInfos.size() > 0 ) {
            if (allowSendToServer()) {
                return super.checkAlvenorPolicy();
            }
            else {
                return getString(R.string.bill_Alert11);
            }
        }
        else {
            return getString(R.string.bill_Alert16);
        }
    }

    /**
     * Unlike checkAlvenorPolicy, more than one listed bill is refused first with bill_Alert18, so
     * the base policy only runs for exactly one bill.
     */
    @Override
    public String checkPolicy() {
        if (billEntityInfos.size() > 1) {
            return getString(R.string.bill_Alert18);
        }
        if (billEntityInfos.size() > 0) {
            if (allowSendToServer()) {
                return super.checkPolicy();
            } else {
                return getString(R.string.bill_Alert11);
            }
        } else {
            return getString(R.string.bill_Alert16);
        }
    }

    private boolean allowSendToServer() {
        return true;
    }

    private boolean allowAddOtherBills() {
        return true;
    }

    /**
     * After the base step, the number saved by an inquiry of type 3 joins the recent numbers only
     * when it is non-blank, its operator group is 1 and it is not the user's own number; any
     * exception is swallowed so the finished payment is not affected.
     */
    @Override
    public void doFinal() {
        super.doFinal();
        try {
            if (!mobile.banking.util.AppHelper.isBlank(getMobileToAddSuggestion()) &&
                    AppHelper.getMobileOperatorGroup(getMobileToAddSuggestion()) == 1 &&
                    !getMobileToAddSuggestion().equals(AppHelper.getCurrentUserNumber()))
                AppHelper.addRecentNumber(getMobileToAddSuggestion(), BillMobileNumbers.recentNumbers, BillMobileNumbers.getMobileNumberKey());
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Two popup entries with the same icon, differing only by label and by the index 0 or 1 given
     * to the click listener.
     */
    public ArrayList<ActionItem> getActions() {
        ArrayList<ActionItem> actionItems = new ArrayList<>();
        actionItems.add(new ActionItem(R.drawable.feature_camera, getString(R.string.bill_scan_1), new BillScanClickListener(this, 0)));
        actionItems.add(new ActionItem(R.drawable.feature_camera, getString(R.string.bill_scan_2), new BillScanClickListener(this, 1)));
        return actionItems;
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.main_BillPayment);
    }

    /**
     * Maps 0 to 2, so an intent carrying BILL_TYPE 0 behaves like type 2, the bill id and payment
     * id entry.
     */
    public int getBillType() {
        if (billType == 0)
            return 2;
        else
            return billType;
    }

    /**
     * Runs through super before setupForm reads intentBillId and intentMobileNumber; the mapped
     * bill type is also copied into SessionState.retryCount, so a BILL_TYPE of 0 stores 2.
     */
    @Override
    public void getContent() {
        super.getContent();
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("mobileNumber"))
                intentMobileNumber = getIntent().getStringExtra("mobileNumber");
            if (getIntent().hasExtra("billId"))
                intentBillId = getIntent().getStringExtra("billId");
            if (getIntent().hasExtra("BILL_TYPE")) {
                setBillType(getIntent().getIntExtra("BILL_TYPE", 2));
                SessionState.retryCount = getBillType();
            }
        }
    }

    /**
     * This and the next three getters describe only the first listed bill, and return an empty
     * string when the list is null or empty.
     */
    @Override
    public String getAlvenorAcceptorName() {
        if (billEntityInfos != null && billEntityInfos.size() > 0)
            return billEntityInfos.get(0).getBillInfo();
        else
            return "";
    }

    @Override
    public String getAlvenorAction() {
        return "3";
    }

    @Override
    public String getAlvenorAmount() {
        // The amount is derived from the payment id rather than stored, the same way
        // refreshBillItems totals it.
        if (billEntityInfos != null && billEntityInfos.size() > 0)
            return DialogUtil.getAmountFromPaymentId(billEntityInfos.get(0).getPaymentId());
        else
            return "";
    }

    @Override
    public String getAlvenorBillId() {
        if(billEntityInfos != null && billEntityInfos.size() > 0)
            return billEntityInfos.get(0).getBillId();
        else
            return "";
    }

    /**
     * Carries reportInfos, which only handleOk fills, so handleOk has to run first for the message
     * to hold the current bills.
     */
    @Override
    public SignedRequest getMessage() {
        BillPaymentMessage billPaymentMessage = new BillPaymentMessage(3);
        billPaymentMessage.value = reportInfos;
        return billPaymentMessage;
    }

    public String getMobileToAddSuggestion() {
        return mobileNumberToAddSuggestion;
    }

    /**
     * Gives a fresh BillPaymentEntity, which setReport later casts back from transactionReport.
     */
    @Override
    public TransactionRecord getReport() {
        return new BillPaymentEntity();
    }

    @Override
    public ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().billPaymentRecord;
    }

    /**
     * Snapshots each listed bill into a report row with its info, bill id, payment id, insured
     * name and mobile number, in list order, then lets the base class continue.
     */
    @Override
    public void handleOk() {
        reportInfos = new ArrayList<>();
        for (int i = 0; i < billEntityInfos.size(); i++) {
            reportInfos.add(new BillPaymentReportInfo(billEntityInfos.get(i).getBillInfo(),
                    billEntityInfos.get(i).getBillId(),
                    billEntityInfos.get(i).getPaymentId(),
                    billEntityInfos.get(i).getInsuredName(),
                    billEntityInfos.get(i).getMobileNumber()));
        }
        super.handleOk();
    }

    /**
     * Returns true only when camera access is already granted; otherwise it starts the permission
     * request with reqCode and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    public boolean isAccessPermissionGranted(int reqCode) {
        if (checkSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(new String[] { Manifest.permission.CAMERA },
                    reqCode);
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == Activity.RESULT_OK) {
                // A picked contact only fills the mobile field; no lookup starts.
                if (requestCode == 1029){
                    setMobile(AppHelper.readContactNumber(this , data));
                    return;
                }
                String billID = "";
                String paymentID = "";
                // The built-in scanner returns a ScanResult whose key is the bill id and whose
                // value is the payment id.
                if (requestCode == 1) {
                    ScanResult scanResult = (ScanResult) data.getSerializableExtra("SCAN_RESULT");
                    billID = scanResult.key;
                    paymentID = scanResult.value;
                }
                else {
                    // the first 13 characters are the bill id, the rest is the payment id
                    String scanResult = data.getStringExtra("SCAN_RESULT");
                    // A 20-character scan gives a 13-character bill id and a 7-character payment
                    // id; 13 characters or fewer, or no string at all, leaves billID empty, so no
                    // lookup is sent.
                    if (scanResult != null && scanResult.length() > 13) {
                        billID = scanResult.substring(0, 13);
                        paymentID = scanResult.substring(13);
                    }
                }
                if (mobile.banking.util.AppHelper.isNotNullOrEmpty(billID)) {
                    // A throwaway view tagged "ok" on the last activity acts as the click source
                    // for the lookup, with the scanner flag set.
                    View view = new View(GeneralActivity.lastActivity);
                    view.setTag("ok");
                    checkBillCompanyRequest(view, billID, paymentID, true);
                }
            }
        }
        catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Left empty, so this hook adds nothing; back handling happens in onBackPressed.
     */
    @Override
    public void onBackKey(View v) {

    }

    @Override
    public void onBackPressed() {
        // With bills listed, back returns to entry mode: it clears the list, the password and the
        // CVV2 entry, then redraws. Only an empty list leaves the screen.
        if (!(billEntityInfos.size() == 0)) {
            billEntityInfos.clear();
            vPasswordEditText.setText("");
            resetCvv2Layout();
            refreshBillItems();
        }
        else
            super.onBackPressed();
    }

    /**
     * Each button keeps its own flow: the scan button opens the scan-choice popup, the add button
     * opens AddBillActivity with request code 3, and the contact button opens a phone picker with
     * request code 1029.
     */
    @Override
    public void onClick(View v) {
        if (v == mScanBarcodeButton) {
            if (allowAddOtherBills()) {
                AppUtils.showPopupList(this, v, getActions());
            }
        }
        else if (v == mAddNewBillButton) {
            if (allowAddOtherBills()) {
                Intent intent = new Intent(this, AddBillActivity.class);
                startActivityForResult(intent, 3);
            }
        }
        else if (v == okButton) {
            // A chosen card is checked before anything else, so even a lookup needs one.
            if (mCard == null) {
                String message = getString(R.string.transaction_Alert5);
                AppUtils.showAlert(this, getString(R.string.alert_title_error), message);
            }
            else if (billEntityInfos.size() == 0) {
                if (getBillType() == 3) {
                    MobileNumberReport mobileNumberReport = new MobileNumberReport(mPhoneNumberEditText.getText().toString());
                    // The standardized number is kept so doFinal can add it to the recent numbers
                    // after the payment.
                    mobileNumberToAddSuggestion = mobile.banking.util.StandardizeNumberUtil.INSTANCE.standardize(mPhoneNumberEditText.getText().toString(), true, true);
                    mobileNumberReport.fire();
                }
                else if (getBillType() == 2) {
                    checkBillCompanyRequest(v, mBillIdAutoCompleteTextView.getText().toString(), this.mPaymentIdEditText.getText().toString(), false);
                }
                else if (getBillType() == 1) {
                    selnoRelRequest(v, mElectBillIdAutoCompleteTextView.getText().toString());
                }
            }
            else {
                // With bills listed, OK is the payment and the base class handles it.
                super.onClick(v);
            }
        }
        else if (v == contactButton) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            // The picker is started only if some app can handle it, so nothing happens when none
            // is installed.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 1029);
            }
        }
        else {
            super.onClick(v);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and consumed, so one key press either clears the bills or runs
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One granted entry is enough to count as permitted.
        boolean isPermitted = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                isPermitted = true;
        }
        if (isPermitted) {
            // Only code 1302, the one used by tryOpenBuiltInScanner, opens the scanner after a
            // grant.
            if (requestCode == 1302) {
                permittedToOpenBuiltInScanner();
            }
        } else {
            // The denial dialog shows only when the system says no rationale should be shown.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                DialogUtil.showMessageDialog(this, 1, getString(R.string.accessCameraScanPermissionDeny));
        }
    }

    /**
     * Syncs the views and the list again on return, for example after AddBillActivity or a lookup
     * has changed the shared list.
     */
    @Override
    public void onResume() {
        super.onResume();
        showOrHideViews();
        refreshBillItems();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextCopy(View v) {
        //do nothing
    }

    @Override
    public void onTextCut(View v) {
        //do nothing
    }

    /**
     * A paste into the bill id or payment id field goes to the helper with both fields so one
     * pasted value can fill them; the second bill-id field is passed alone with null for the
     * payment id.
     */
    @Override
    public void onTextPaste(View v) {
        if (mBillIdAutoCompleteTextView.isFocused() || mPaymentIdEditText.isFocused())
            BillUtil.pasteBillInfo(mBillIdAutoCompleteTextView, mPaymentIdEditText, this);
        else if (mElectBillIdAutoCompleteTextView.isFocused())
            BillUtil.pasteBillInfo(mElectBillIdAutoCompleteTextView, null, this);
    }

    /**
     * Uses request code 0, which onActivityResult splits as a single string; if starting the scan
     * fails, for instance because no app handles the action, the not-found dialog is shown.
     */
    public void openExternalScanner() {
        try {
            Intent intent = new Intent("com.google.zxing.client.android.SCAN");
            startActivityForResult(intent, 0);
        }
        catch (Exception ex) {
            ex.getMessage();
            DialogUtil.showScannerNotFound(this);
        }
    }

    /**
     * Request code 1 matches the ScanResult branch of onActivityResult; a failure to start is
     * swallowed.
     */
    public void permittedToOpenBuiltInScanner() {
        Intent intent = new Intent(this, ScanBarcodeActivity.class);
        try {
            startActivityForResult(intent, 1);
        }
        catch (Exception ex) {
            ex.getMessage();
        }

    }

    /**
     * Rebuilds all rows from scratch and totals the amounts taken from each payment id; with bills
     * worth 12000 and 3000 the total shown is the formatted 15000, and an empty list shows 0.
     */
    public void refreshBillItems() {
        mBillItemLinear.removeAllViews();
        Long totalAmountValue = Long.valueOf(0);
        for (int i = 0; i < billEntityInfos.size(); i++) {
            LinearLayout itemLayout = DialogUtilHelper.createBillItemView(billEntityInfos.get(i));
            // Long.valueOf parses the derived amount as a string, so a non-numeric amount throws
            // NumberFormatException out of this method.
            totalAmountValue = totalAmountValue + Long.valueOf(DialogUtil.getAmountFromPaymentId(billEntityInfos.get(i).getPaymentId()));
            mBillItemLinear.addView(itemLayout);
        }
        mTotalAmountTextView.setText(AppUtils.formatAmount(String.valueOf(totalAmountValue)));
        // The mode switch runs after the rows are rebuilt, so the inquiry or pay layout matches
        // the new list size.
        showOrHideViews();
        setupAutoSuggest();
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    @Override
    public void setMessage() {
        super.setMessage();
    }

    /**
     * Ignores values that AppUtils does not treat as meaningful; otherwise it standardizes the
     * number, writes it and moves the cursor to its end, logging any exception.
     */
    public void setMobile(String mobileNumber) {
        try {
            if (AppUtils.isMeaningful(mobileNumber)) {
                String mobileNumberConverted = mobile.banking.util.StandardizeNumberUtil.INSTANCE.standardize(mobileNumber, true, true);
                mPhoneNumberEditText.setText(mobileNumberConverted);
                mPhoneNumberEditText.setSelection(mPhoneNumberEditText.getText().length());
            }
        } catch (Exception ex) {
            Log.e(null, ex.getMessage());
        }
    }

    @Override
    public void setReport() throws RecordStoreException {
        BillPaymentEntity entity = (BillPaymentEntity) transactionReport;
        entity.setBills(reportInfos);
        // The record kind is the string "17"; the report tells a card payment by it.
        entity.recordKind = String.valueOf(17);
        super.setReport();
    }

    @Override
    public void setupForm() {
        // A new empty list on every form setup, so bills from an earlier screen do not carry over
        // unless session history brings them back below.
        billEntityInfos = new ArrayList<>();
        mBillGroupLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_transaction_bill_group, null);
        mBillEntryLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_transaction_bill, null);
        mAddNewBillButton = (Button) mBillGroupLayout.findViewById(R.id.addAnotherBill);
        mAddNewBillButton.setOnClickListener(this);
        mBillItemLinear = (LinearLayout) mBillGroupLayout.findViewById(R.id.billItems);
        mTotalRelative = (RelativeLayout) mBillGroupLayout.findViewById(R.id.totalLayout);
        mTotalAmountTextView = (TextView) mBillGroupLayout.findViewById(R.id.textBillTotalAmount);
        AppUtils.applyFont(mTotalAmountTextView);
        mBillSwitchLinear = (LinearLayout) mBillEntryLayout.findViewById(R.id.billSwitchLayout);
        mBillSwitchLinear.setVisibility(View.GONE);
        mBillEntryLinear = (LinearLayout) mBillEntryLayout.findViewById(R.id.billEntry);
        mBillEntryMobileLinear = (LinearLayout) mBillEntryLayout.findViewById(R.id.billEntryMobile);
        contactButton = (ImageButton) mBillEntryLayout.findViewById(R.id.contactButton);
        contactButton.setOnClickListener(this);
        billIdLayout = (LinearLayout) mBillEntryLayout.findViewById(R.id.billIdLayout);
        elecBillIdLayout = (LinearLayout) mBillEntryLayout.findViewById(R.id.elecBillIdLayout);
        paymentIdLayout = (LinearLayout) mBillEntryLayout.findViewById(R.id.paymentIdLayout);
        mBillIdAutoCompleteTextView = (MonitoringAutoCompleteEditText) mBillEntryLayout.findViewById(R.id.billIdValue);
        mPaymentIdEditText = (MonitoringEditText) mBillEntryLayout.findViewById(R.id.paymentIdValue);
        mElectBillIdAutoCompleteTextView = (MonitoringAutoCompleteEditText) mBillEntryLayout.findViewById(R.id.elecBillIdValue);
        mBillIdAutoCompleteTextView.setOnClipCommandListener(this);
        mPaymentIdEditText.setOnClipCommandListener(this);
        mElectBillIdAutoCompleteTextView.setOnClipCommandListener(this);
        mPhoneNumberEditText = (CustomAutoCompleteTextView) mBillEntryLayout.findViewById(R.id.mobileValue);
        // The same bill id extra prefills both bill-id fields, so whichever one the bill type
        // shows already holds it.
        String billId = getIntent().getStringExtra("billId");
        if (mBillIdAutoCompleteTextView != null) {
            mBillIdAutoCompleteTextView.setText(billId);
        }
        if (mElectBillIdAutoCompleteTextView != null) {
            mElectBillIdAutoCompleteTextView.setText(billId);
        }
        setupAutoSuggest();
        String paymentId = getIntent().getStringExtra(KEY_PAYMENT_ID);
        if (mPaymentIdEditText != null) {
            mPaymentIdEditText.setText(paymentId);
        }
        mBillInfoTextView = (TextView) getLayoutInflater().inflate(R.layout.styled_text_view_wrapped, null);
        mBillInfoTextView.setLayoutParams(DialogUtil.createLayoutParams(this));
        mBillInfoTextView.setGravity(Gravity.RIGHT);
        mBillInfoTextView.setVisibility(View.GONE);
        // Shows only the entry fields that belong to the current bill type, which getContent has
        // already set from the intent.
        DialogUtil.setupBillTypeViews(this, getBillType(), mBillIdAutoCompleteTextView, billIdLayout, paymentIdLayout, elecBillIdLayout, mBillEntryMobileLinear);
        transactionExtraLayout.addView(mBillEntryLayout);
        transactionExtraLayout.addView(mBillGroupLayout);
        transactionExtraLayout.addView(mBillInfoTextView);
        layoutPin = (LinearLayout) findViewById(R.id.layoutPin);
        LinearLayout layoutInfo = (LinearLayout) findViewById(R.id.layoutInfo);
        LinearLayout layoutCVV2 = (LinearLayout) findViewById(R.id.layoutCVV2);
        // The PIN and CVV2 blocks are taken out of the info layout and added after the bill views,
        // so they appear below the bills.
        layoutInfo.removeView(layoutPin);
        layoutInfo.removeView(layoutCVV2);
        transactionExtraLayout.addView(layoutPin);
        transactionExtraLayout.addView(layoutCVV2);
        // When the intent carries both ids, handleOk runs at once instead of waiting for OK.
        if (billId != null && billId.length() > 0 && paymentId != null && paymentId.length() > 0) {
            handleOk();
        }
        mScanBarcodeButton = (Button) findViewById(R.id.scanBarcode);
        mScanBarcodeButton.setVisibility(View.VISIBLE);
        mScanBarcodeButton.setOnClickListener(this);
        // Session history entries not marked old are added as bills in order. The first old entry
        // clears what was gathered, starts a fresh lookup with its own ids and stops the loop. For
        // the sequence new A, old B, new C, the list ends up empty, B is looked up, and C is never
        // read.
        if (SessionState.depositHistory != null && SessionState.depositHistory.size() > 0) {
            for (int i = 0; i < SessionState.depositHistory.size(); i++) {
                if (!SessionState.depositHistory.get(i).old) {
                    billEntityInfos.add(new BillRequest(
                            (SessionState.depositHistory.get(i).getBillId()),
                            DialogUtil.replaceForbidenCharacters(SessionState.depositHistory.get(i).getPaymentId()),
                            SessionState.depositHistory.get(i).getBillInfo(),
                            SessionState.depositHistory.get(i).getInsuredName()

                    ));
                } else {
                    billEntityInfos.clear();
                    View view = new View(GeneralActivity.lastActivity);
                    view.setTag("ok");
                    checkBillCompanyRequest(view, SessionState.depositHistory.get(i).getBillId(),
                            SessionState.depositHistory.get(i).getPaymentId(), false);
                    break;
                }
            }
            // History is cleared whether or not the loop stopped early, so each entry is used
            // once.
            SessionState.depositHistory.clear();
        }
        refreshBillItems();
        // Intent values are written after refreshBillItems, because with bills listed
        // showOrHideViews blanks these fields.
        if (intentBillId != null && intentBillId.length() > 0) {
            mBillIdAutoCompleteTextView.setText(intentBillId);
        }
        if (intentMobileNumber != null && intentMobileNumber.length() > 0) {
            mPhoneNumberEditText.setText(intentMobileNumber);
        }
        AppHelper.loadRecentMap(BillMobileNumbers.recentNumbers, BillMobileNumbers.getMobileNumberKey());
        ArrayList items = BillMobileNumbers.getSavedMobileNumbers();
        // The saved numbers are loaded first, and the suggestion adapter is attached only when at
        // least one exists.
        if(items.size() != 0 ) {
            SimCardImageAdapter mobileAutoCompleteAdapter = new SimCardImageAdapter(this, items, true, new ItemClickListener(items, 0));
            mPhoneNumberEditText.setAdapter(mobileAutoCompleteAdapter);
            mPhoneNumberEditText.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.autocomplete_popup, null));
        }
        super.setupForm();
        // A preselected card from the intent is applied only after the base form has been set up.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("cardNumber")) {
            chooseSourceCardByNumber(extras.getString("cardNumber"));
        }
    }

    /**
     * With no bills this is inquiry mode: entry fields shown, PIN, CVV2 and total hidden, and OK
     * labelled as inquiry. With bills it is pay mode: entry hidden and every entry field blanked
     * so a return to inquiry starts empty. The add button is hidden in both modes.
     */
    public void showOrHideViews() {
        if (billEntityInfos.size() == 0) {
            mAddNewBillButton.setVisibility(View.GONE);
            layoutPin.setVisibility(View.GONE);
            cvv2Layout.setVisibility(View.GONE);
            okButton.setText(R.string.bill_inquiry);
            mBillEntryLayout.setVisibility(View.VISIBLE);
            mTotalRelative.setVisibility(View.GONE);
            mScanBarcodeButton.setVisibility(View.VISIBLE);
        }
        else {
            showPasswordOTPButton(true);
            layoutPin.setVisibility(View.VISIBLE);
            setupCVV2Layout(false);
            okButton.setText(R.string.bill_Pay);
            mBillEntryLayout.setVisibility(View.GONE);
            mBillIdAutoCompleteTextView.setText("");
            mPaymentIdEditText.setText("");
            mPhoneNumberEditText.setText("");
            mElectBillIdAutoCompleteTextView.setText("");
            mScanBarcodeButton.setVisibility(View.GONE);
            mAddNewBillButton.setVisibility(View.GONE);
            // The source card view is shown only when the account source info layout is hidden.
            if (accountSourceInfoLayout.getVisibility() ==View.GONE)
                vSourceCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If access is already granted the scanner opens now; otherwise the request just made with
     * 1302 opens it from onRequestPermissionsResult once granted.
     */
    public void tryOpenBuiltInScanner() {
        try {
            boolean isPermitted = isAccessPermissionGranted(1302);
            if (isPermitted)
                permittedToOpenBuiltInScanner();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}

/*
 * Collects a bill identifier and a payment identifier, which can be typed, pasted or read from a
 * barcode scan, and submits them as a CheckBillCompanyRequest. When the other segment is selected
 * it instead fires a MobileNumberReport for the entered mobile number. setupForm wires the fields,
 * pre-fills them from the "billId" and "PaymentId" intent extras and selects the bill segment. The
 * scan button and onRequestPermissionsResult both start ScanBarcodeActivity with request code 1,
 * and onActivityResult fills the fields and submits at once. The shared scanned flag records
 * whether the current values came from a scan and is sent with the request.
 */
package mobile.banking.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import mobile.banking.request.CheckBillCompanyRequest;
import alerts.MobileNumberReport;
import app.banking.model.ScanResult;
import app.recordstore.RecordStore;
import app.ui2.EditTextActionListener;

import mob.banking.android.R;

import mobile.banking.util.BillTypeListener;
import mobile.banking.util.BillUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.view.MonitoringAutoCompleteEditText;
import mobile.banking.view.MonitoringEditText;
import mobile.banking.view.SegmentedRadioGroup;

public class AddBillActivity extends BaseActivity implements EditTextActionListener, TextWatcher {

    public Button scanButton;
    public LinearLayout billIdLayout, paymentIdLayout;
    public LinearLayout elecBillIdLayout;
    public LinearLayout billEntryMobileLayout;
    public MonitoringEditText paymentIdField;
    public MonitoringAutoCompleteEditText billIdField;
    public MonitoringAutoCompleteEditText elecBillIdField;
    public EditText mobileValueField;
    public SegmentedRadioGroup billTypeGroup;

    /**
     * True only while the bill and payment fields hold values from the last scan; onActivityResult
     * sets it, and onTextChanged and a paste into the bill or payment field clear it.
     */
    public boolean scanned;

    @Override
    public String getActivityTitle() {
        return getString(R.string.main_BillPayment);
    }

    @Override
    public void setupForm() {

        billTypeGroup = findViewById(R.id.segment_bill_payment);
        LinearLayout billEntry = findViewById(R.id.billEntry);
        // The bill-switch row is optional in the layout, so it is hidden only when found.
        View paymentSegmentedGroupText = (LinearLayout) findViewById(R.id.billSwitchLayout);
        if (paymentSegmentedGroupText != null)
            paymentSegmentedGroupText.setVisibility(View.GONE);
        billEntryMobileLayout = findViewById(R.id.billEntryMobile);
        billIdField = findViewById(R.id.billIdValue);
        paymentIdField = findViewById(R.id.paymentIdValue);
        scanButton = findViewById(R.id.scanBarcode);
        scanButton.setOnClickListener(v -> {
            // ask for the camera permission before opening the scanner
            if (com.bumptech.glide.e.m(AddBillActivity.this, Manifest.permission.CAMERA, 1302)) {
                try {
                    Intent intent1 = new Intent(AddBillActivity.this, ScanBarcodeActivity.class);
                    // Request code 1 tells onActivityResult to read a ScanResult object rather
                    // than a raw string.
                    startActivityForResult(intent1, 1);
                } catch (Exception e) {
                    String tag = e.getMessage();
                }
            }
        });

        scanButton.setVisibility(View.VISIBLE);

        billIdField = findViewById(R.id.billIdValue);
        paymentIdField = findViewById(R.id.paymentIdValue);
        elecBillIdField = findViewById(R.id.elecBillIdValue);

        billIdLayout = findViewById(R.id.billIdLayout);
        elecBillIdLayout = findViewById(R.id.elecBillIdLayout);
        paymentIdLayout = findViewById(R.id.paymentIdLayout);

        billIdField.setOnClipCommandListener(this);
        paymentIdField.setOnClipCommandListener(this);
        elecBillIdField.setOnClipCommandListener(this);
        mobileValueField = findViewById(R.id.mobileValue);

        // The same extra pre-fills both the general and the electricity bill field.
        String billId = getIntent().getStringExtra("billId");

        if (billIdField != null)
            billIdField.setText(billId);
        if (elecBillIdField != null)
            elecBillIdField.setText(billId);

        BillUtil.loadBillSuggestions();

        BillUtil.attachBillIdSuggestions(this, billIdField, true, false);

        String paymentId = getIntent().getStringExtra("PaymentId");
        if (paymentIdField != null)
            paymentIdField.setText(paymentId);

        // The listener receives the layouts and fields it switches between, and it is attached
        // before the check below so that it is already in place for the initial selection.
        billTypeGroup.setOnCheckedChangeListener(
                new BillTypeListener(billEntryMobileLayout, billIdLayout, paymentIdLayout, elecBillIdLayout, new RecordStore(4), this, billIdField, elecBillIdField));

        billTypeGroup.check(R.id.radio_bill_by_other);

        super.setupForm();
        backImageView.setVisibility(View.VISIBLE);
        backImageView.setOnClickListener(closeOnClickListener);
    }

    @Override
    public void onBackKey(View activity) {
    }

    @Override
    public void initForm() {
        setContentView(R.layout.activity_mci_transaction);
        okButton = (Button) findViewById(R.id.okButton);
    }

    @Override
    public void handleOk() {
    }

    @Override
    public void onClick(View v) {
        // Submission happens here rather than in handleOk, which is empty.
        if (v == okButton) {

            // With the bill segment selected, a bill that BillPaymentActivity.isBillExist already
            // reports is refused with a message, except when this is an InquiryBillActivity.
            if (billTypeGroup.getCheckedRadioButtonId() == R.id.radio_bill_by_other) {
                if (!(this instanceof InquiryBillActivity) && (BillPaymentActivity.isBillExist(billIdField.getText().toString(), paymentIdField.getText().toString()))) {
                    DialogUtil.showMessage(BaseActivity.lastActivity, Toast.LENGTH_LONG, lastActivity.getString(R.string.bill_Alert6),
                            MessageType.Fail);
                    return;
                }

                CheckBillCompanyRequest billPaymentTransaction = new CheckBillCompanyRequest();
                // Both ids pass through normalizeDigits before sending, and the scanned flag
                // travels with them.
                billPaymentTransaction.setBillID(DialogUtil.normalizeDigits(billIdField.getText().toString()));
                billPaymentTransaction.setPaymentId(DialogUtil.normalizeDigits(paymentIdField.getText().toString()));
                billPaymentTransaction.setScanByBardCodeReader(scanned);
                billPaymentTransaction.onClick(v);
            } else {
                // Any other selected segment reports the mobile number as typed, without digit
                // normalisation.
                MobileNumberReport mobileNumberReport = new MobileNumberReport(mobileValueField.getText().toString());
                mobileNumberReport.fire();
            }

        }
    }

    @Override
    public void onTextCopy(View textView) {

    }

    @Override
    public void onTextCut(View textView) {

    }

    @Override
    public void onTextPaste(View textView) {
        // A paste into the bill or payment field clears scanned and lets pasteBillInfo fill both
        // fields; a paste into the electricity field fills that field alone, with no payment
        // field.
        if (billIdField.isFocused() || paymentIdField.isFocused()) {
            scanned = false;
            BillUtil.pasteBillInfo(billIdField, paymentIdField, AddBillActivity.this);
        } else if (elecBillIdField.isFocused()) {
            BillUtil.pasteBillInfo(elecBillIdField, null, AddBillActivity.this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // Any edit to a watched field means the values no longer come straight from a scan.
        scanned = false;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            try {
                // Code 1 is the ScanBarcodeActivity request, whose result carries a ScanResult:
                // its key becomes the bill id and its value the payment id.
                if (requestCode == 1) {
                    ScanResult scanResult = (ScanResult) data.getSerializableExtra("SCAN_RESULT");
                    billIdField.setText(scanResult.key);
                    paymentIdField.setText(scanResult.value);
                    scanned = true;
                } else {
                    // Any other request code returns a plain string whose first 13 characters are
                    // the bill id and the rest the payment id; a 20-character string puts
                    // characters 0 to 12 in the bill field and 13 to 19 in the payment field.
                    // Strings of 13 characters or fewer are ignored, so the payment id is never
                    // empty.
                    String scanResult = data.getStringExtra("SCAN_RESULT");
                    if (scanResult != null && scanResult.length() > 13) {
                        billIdField.setText(scanResult.substring(0, 13));
                        paymentIdField.setText(scanResult.substring(13));
                        scanned = true;
                    }
                }
                // The bill segment is selected and onClick runs with okButton, so a scan submits
                // without another tap; this also runs after an ignored short string, with whatever
                // the fields already hold.
                billTypeGroup.check(R.id.radio_bill_by_other);
                onClick(okButton);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission counts as granted if any entry in grantResults is granted; with an empty
        // permissions array it stays false.
        boolean havePermission = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                havePermission = true;
            }
        }
        if (havePermission)
        {
            switch (requestCode) {
                case 1302: {
                    try {
                        Intent intent1 = new Intent(AddBillActivity.this, ScanBarcodeActivity.class);
                        startActivityForResult(intent1, 1);
                    } catch (Exception e) {
                        String tag = e.getMessage();
                    }

                    break;
                }
            }
        } else {
            // shouldShowRequestPermissionRationale returns false once the user has blocked further
            // prompts, and only in that case is the denial alert shown.
            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            if (!showRationale) {
                DialogUtil.showAlert(this, 1, getString(R.string.accessCameraScanPermissionDeny));
            }
        }
    }
}

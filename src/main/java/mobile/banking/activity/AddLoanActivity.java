/*
 * Adds or edits a stored loan: the user enters a loan number split across four fields plus a
 * label, and handleOk saves them as a QuotaRecord through the report manager's loanStore. initForm
 * reads an optional "loan" record to edit and the "lastOrder" counter from the intent, and
 * setupForm wires the fields and fills them from that record. While the user types,
 * afterTextChanged and onKey move focus between the four parts, and checkPolicy validates the
 * joined number and the label. buildLoanNumber is the one place that joins the four parts into the
 * dotted code used for lookup, storage and validation.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import com.android.javax.microedition.rms.RecordStoreException;
import app.report3.ReportManagerProvider;
import app.ui2.EditTextActionListener;
import mob.banking.android.R;

import mobile.banking.entity.QuotaRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.LoanNumberLength;
import mobile.banking.view.MonitoringEditText;

public class AddLoanActivity extends BaseActivity implements TextWatcher, EditTextActionListener, View.OnKeyListener {

    public static final int DEFAULT_ORDER = 0;

    /**
     * Focus listener for the label field, attached at the end of setupForm.
     */
    public final AddLoanFocusListener focusListener = new AddLoanFocusListener(this);
    public EditText accountIdField;
    public MonitoringEditText loanNumber1Field;
    public MonitoringEditText loanNumber2Field;
    public MonitoringEditText loanNumber3Field;
    public MonitoringEditText loanNumber4Field;

    public View mainLayout;
    public View ghavaminLayout;
    public MonitoringEditText ghavaminNumberField;
    public TextView cardNameTitle;
    public ProgressBar cardNameProgress;
    /**
     * Record being edited; stays null when the intent has no "loan" extra, which means a new loan
     * is being added.
     */
    public QuotaRecord loanEntity;
    /**
     * Highest order already used, read from the "lastOrder" extra (-1 when the extras lack it).
     * handleOk increments it for a new record, so a value of 4 gives the new loan 5 and -1 gives
     * 0.
     */
    public int lastOrder;

    @Override
    public String getActivityTitle() {
        return getString(R.string.transfer_Other_Loan);
    }

    @Override
    public void setupForm() {

        try {
            accountIdField = (EditText) findViewById(R.id.accountIdTextView);
            cardNameTitle = (TextView) findViewById(R.id.cardNameTitle);
            cardNameProgress = (ProgressBar) findViewById(R.id.progressBarCardName);
            cardNameTitle.setText(getString(R.string.loan_name));

            okButton = (Button) findViewById(R.id.saveLoan);

            loanNumber1Field = (MonitoringEditText) findViewById(R.id.loanNumber1);

            loanNumber2Field = (MonitoringEditText) findViewById(R.id.loanNumber2);

            loanNumber3Field = (MonitoringEditText) findViewById(R.id.loanNumber3);

            loanNumber4Field = (MonitoringEditText) findViewById(R.id.loanNumber4);

            ghavaminNumberField = (MonitoringEditText) findViewById(R.id.loanNumberGhavamin);

            mainLayout = findViewById(R.id.layoutLoanMain);
            ghavaminLayout = findViewById(R.id.layoutLoanGhavamin);

            super.setupForm();

            //set length for inputs
            AppUtils.setMaxLength(loanNumber1Field, AppUtils.mapStatusToCode(LoanNumberLength.F1));
            AppUtils.setMaxLength(loanNumber2Field, AppUtils.mapStatusToCode(LoanNumberLength.F2));
            AppUtils.setMaxLength(loanNumber3Field, AppUtils.mapStatusToCode(LoanNumberLength.F3));
            AppUtils.setMaxLength(loanNumber4Field, AppUtils.mapStatusToCode(LoanNumberLength.F4));

            // The activity itself watches text, clipboard commands and keys on all four parts;
            // afterTextChanged and onKey use these to move focus.
            loanNumber1Field.addTextChangedListener(this);
            loanNumber2Field.addTextChangedListener(this);
            loanNumber3Field.addTextChangedListener(this);
            loanNumber4Field.addTextChangedListener(this);

            loanNumber1Field.setOnClipCommandListener(this);
            loanNumber2Field.setOnClipCommandListener(this);
            loanNumber3Field.setOnClipCommandListener(this);
            loanNumber4Field.setOnClipCommandListener(this);

            loanNumber1Field.setOnKeyListener(this);
            loanNumber2Field.setOnKeyListener(this);
            loanNumber3Field.setOnKeyListener(this);
            loanNumber4Field.setOnKeyListener(this);

            // The ghavamin field gets the same listeners, although its layout stays hidden below.
            ghavaminNumberField.addTextChangedListener(this);
            ghavaminNumberField.setOnClipCommandListener(this);
            ghavaminNumberField.setOnKeyListener(this);

            mainLayout.setVisibility(View.GONE);
            ghavaminLayout.setVisibility(View.GONE);

            // Only the main layout with the four-part fields is shown, and input starts in the
            // first part.
            mainLayout.setVisibility(View.VISIBLE);
            ghavaminLayout.setVisibility(View.GONE);
            loanNumber1Field.requestFocus();

            if (loanEntity != null) {
                String shortName = loanEntity.label;
                // A blank stored label leaves the label field as the layout set it.
                if (!AppHelper.isBlank(shortName))
                    accountIdField.setText(shortName);

                String loanNumber = loanEntity.code;
                // A stored loan number has its four parts separated by dots. If it has two or
                // three parts, the missing parts are left empty.
                String[] loanNumbers = loanNumber.split("\\.");

                // A code with no dot yields one part and fills no field; "12.34.56", for example,
                // fills 12, 34 and 56 and leaves the fourth field empty.
                if (loanNumbers.length > 1) {

                    loanNumber1Field.setText(loanNumbers[0]);
                    loanNumber2Field.setText(loanNumbers[1]);
                    loanNumber3Field.setText(loanNumbers.length > 2 ? loanNumbers[2] : "");
                    loanNumber4Field.setText(loanNumbers.length > 3 ? loanNumbers[3] : "");

                }
            }

            accountIdField.setOnFocusChangeListener(focusListener);

        } catch (Exception ex) {
        }
    }

    @Override
    public void onBackKey(View activity) {
    }

    /**
     * Joins the four fields with dots and always gives three dots, even for empty parts: 12, 34,
     * an empty field and 7 become "12.34..7" before normalizeNumber. The result is the lookup key
     * in handleOk, the stored code and the input that checkPolicy validates.
     */
    public String buildLoanNumber() {
        StringBuilder loanNumber = new StringBuilder();
        loanNumber.append(loanNumber1Field.getText().toString()).append(".");
        loanNumber.append(loanNumber2Field.getText().toString()).append(".");
        loanNumber.append(loanNumber3Field.getText().toString()).append(".");
        loanNumber.append(loanNumber4Field.getText().toString());

        String result = DialogUtil.normalizeNumber(loanNumber.toString());

        return result;
    }

    @Override
    public void initForm() {
        try {
            setContentView(R.layout.activity_loan_add);

            // The "loan" extra is present only when an existing record is being edited.
            if (getIntent().hasExtra("loan")) {
                if (getIntent().getExtras() != null) {
                    loanEntity = (QuotaRecord) getIntent().getExtras().getSerializable("loan");
                }
            }

            lastOrder = getIntent().getExtras().getInt("lastOrder", -1);
        } catch (Exception e) {
            String tag = e.getMessage();
        }
    }

    @Override
    public void handleOk() {
        try {

            // Existing loans keyed by code, used to update a matching record instead of adding a
            // second one with the same number.
            HashMap<String, QuotaRecord> loanEntities = AppHelper.mapEntitiesByCode();

            QuotaRecord loanEntity = this.loanEntity;

            // When editing, the passed record is updated even if its number changes. When adding,
            // a new record takes the next order, unless a record with the built number already
            // exists, in which case that record is overwritten.
            if (loanEntity == null) {
                if (!loanEntities.containsKey(buildLoanNumber())) {
                    loanEntity = new QuotaRecord();
                    loanEntity.quotaOne = ++lastOrder;
                } else
                    loanEntity = loanEntities.get(buildLoanNumber());
            }

            loanEntity.code = buildLoanNumber();
            loanEntity.label = accountIdField.getText().toString();

            String sessionUserId = SessionState.sessionUserId;

            // Every saved record gets status 1, whether new or edited.
            loanEntity.status = 1;

            ReportManagerProvider.getInstance().loanStore.save(loanEntity);

            // After a save while logged in, a preference keyed by the session key is set to true.
            if (AppUtils.isLoggedIn()) {
                AppHelper.putPrefBoolean("insert_loans_v2" + SessionState.getSessionKey(), true);
            }

            setResult(RESULT_OK);
            finish();

        } catch (RecordStoreException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public String checkPolicy() {
        // Returns the alert text when the built number fails AppHelper.isValidIpAddress or the
        // label is empty, and null when both checks pass.
        if (AppHelper.isValidIpAddress(buildLoanNumber()) == false ||
                accountIdField.getText().toString().length() == 0) {
            return getString(R.string.loan_Alert7);
        }

        return null;
    }

    @Override
    public void onTextCopy(View textView) {

        // Passes the field that raised the copy, together with all five number fields, to
        // AppHelper.submitIpFromFields.
        AppHelper.submitIpFromFields(textView, loanNumber1Field, loanNumber2Field, loanNumber3Field, loanNumber4Field, ghavaminNumberField);
    }

    @Override
    public void onTextCut(View textView) {

    }

    @Override
    public void onTextPaste(View textView) {
        // A paste hands all five number fields to AppHelper.restoreIpFields, whichever field
        // raised it.
        AppHelper.restoreIpFields(loanNumber1Field, loanNumber2Field, loanNumber3Field, loanNumber4Field, ghavaminNumberField, AddLoanActivity.this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs for every watched field, the ghavamin field included; once all four parts reach
        // their configured maximum lengths, focus jumps to the label field.
        AppHelper.autoAdvanceFocus(editable, loanNumber1Field, loanNumber2Field, loanNumber3Field, loanNumber4Field);

        if (loanNumber1Field.getText().length() == AppUtils.mapStatusToCode(LoanNumberLength.F1)
                && loanNumber2Field.getText().length() == AppUtils.mapStatusToCode(LoanNumberLength.F2)
                && loanNumber3Field.getText().length() == AppUtils.mapStatusToCode(LoanNumberLength.F3)
                && loanNumber4Field.getText().length() == AppUtils.mapStatusToCode(LoanNumberLength.F4)
                )
            accountIdField.requestFocus();
    }

    public void resetCardNameProgress() {
        // Hides the name progress bar and puts the caret at the start of the first part; a failure
        // here is caught.
        try {
            cardNameProgress.setVisibility(View.GONE);
            loanNumber1Field.setSelection(0);
        } catch (Exception e) {
            String tag = e.getMessage();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events on MonitoringEditText fields reach AppHelper.handlePinKeyFocus,
        // which receives the four parts.
        if (v != null && (v instanceof MonitoringEditText)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                AppHelper.handlePinKeyFocus(keyCode, v, loanNumber1Field, loanNumber2Field, loanNumber3Field, loanNumber4Field);
            }
        }
        // Returning false leaves the key unconsumed, so the field still handles it normally.
        return false;
    }

}

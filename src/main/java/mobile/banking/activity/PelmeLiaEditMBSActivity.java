/*
 * Creates or edits a cheque reminder and sends it as a PaymentRequest through
 * TransactionBaseActivity. initForm binds the form and loads an optional ChequeBookInfo from the
 * alert_bundle extra. setupForm builds the bank picker and, when a reminder was passed in, fills
 * the fields from it. checkPolicy rejects a missing bank, amount or cheque number and forbidden
 * characters. setMessage copies the form into the request through fillTransactionMessage and into
 * chequeInfo, which doActionAfterSendSuccess returns to the caller in the same alert_bundle shape.
 * The bank button's tag holds the chosen RequestData and is the only source of the bank code for
 * validation and sending.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bank.model.RequestData;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.message.PaymentRequest;
import app.message.SignedRequest;

import mobile.banking.activity.TransactionBaseActivity;

import mob.banking.android.R;

import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.PaymentDirection;
import mobile.banking.session.ChequeBookInfo;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankListHelper;
import mobile.banking.view.MoneyEditText;
import mobile.banking.view.SegmentedRadioGroup;

@Deprecated(forRemoval = true)
public class PelmeLiaEditMBSActivity extends TransactionBaseActivity {

    public EditText codeEditText;
    public EditText nameEditText;
    public Button issueDateButton;
    public EditText descEditText;
    public LinearLayout addLayout;
    public Button addItemButton;
    public LinearLayout itemsLayout;
    /**
     * Null when the screen opens without a reminder. setMessage then creates one with id 0 before
     * the form is copied into it.
     */
    public ChequeBookInfo chequeInfo;
    public MoneyEditText amountEditText;

    /**
     * Built once in setupForm, then reused each time the bank button is tapped.
     */
    public MessageDialogBuilder bankDialog;

    public SegmentedRadioGroup segment;
    public TextView nameTextView;
    public Button bankNameButton;
    public ImageView bankImageView;
    /**
     * extraLayoutTop is the tap target that shows or hides extraLayoutBottom in onClick.
     */
    public RelativeLayout extraLayoutTop;
    public LinearLayout extraLayoutBottom;

    @Override
    public void initForm() {
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_cheque_reminder_add_mbs);
        // Both the bundle and its cheque_reminder key are checked, so a bare alert_bundle leaves
        // chequeInfo null and the form opens empty.
        if (getIntent().hasExtra("alert_bundle")) {
            Bundle bundle = getIntent().getBundleExtra("alert_bundle");
            if (bundle != null && bundle.containsKey("cheque_reminder"))
                chequeInfo = bundle.getParcelable("cheque_reminder");
        }

        okButton = findViewById(R.id.chequeSaveButton);
        segment = findViewById(R.id.chequeSegment);
        nameTextView = findViewById(R.id.chequeNameTextView);
        bankNameButton = findViewById(R.id.chequeBankNameButton);
        bankImageView = findViewById(R.id.chequeBankNameImageView);
        amountEditText = findViewById(R.id.transfer_amount_value);
        codeEditText = findViewById(R.id.chequeCodeEditText);
        nameEditText = findViewById(R.id.chequeNameEditText);
        issueDateButton = findViewById(R.id.chequeIssueDateButton);
        // The due-date button starts at AppUtils.getDateAfterDays(1). setupForm replaces it with
        // the stored due date when a reminder was loaded.
        String todayDate = AppUtils.getDateAfterDays(1);
        issueDateButton.setText(todayDate);
        descEditText = findViewById(R.id.chequeDescEditText);

        addLayout = findViewById(R.id.pelmeLiaAddLinearLayout);
        addItemButton = findViewById(R.id.pelmeLiaAddItemButton);
        itemsLayout = findViewById(R.id.pelmeLiaItemsLinearLayout);
        extraLayoutTop = findViewById(R.id.chequeExtraLayoutTop);
        extraLayoutBottom = findViewById(R.id.chequeExtraLayoutBottom);
        // Hides the toggle header and the add-item area. extraLayoutBottom keeps whatever
        // visibility the layout gives it.
        hideExtraLayouts();
        extraLayoutTop.setOnClickListener(this);
        addItemButton.setOnClickListener(this);
        issueDateButton.setOnClickListener(this);
        bankNameButton.setOnClickListener(this);
        segment.setOnCheckedChangeListener(new RadioCheckedChangeListener(this, 5));
        // The form defaults to the pay direction. setupForm switches to receive only for a loaded
        // reminder whose type is not Pardakhti.
        segment.check(R.id.chequePayRadioButton);
    }

    @Override
    public void setupForm() {
        super.setupForm();
        try {
            bankDialog = createAlertDialogBuilder();
            bankDialog.setTitleRes(R.string.cheque_Select_Bank);
            AlertDialogParams params = bankDialog.params;
            params.themeResId = R.layout.view_simple_row;
            bankDialog.setItemsArray(BankListHelper.arrayBanks(this), new DialogActionListener4(this, 11));
            bankDialog.setNeutralButtonRes(R.string.cmd_Cancel, null);
            params.hasTitle = true;

            // Prefill runs only when editing an existing reminder. A new one keeps the defaults
            // from initForm and no bank tag.
            if (chequeInfo != null) {
                String bankCode = chequeInfo.getIssuerBankCode();
                // The tag is set only for a numeric issuer code. For a null or non-numeric code it
                // stays null, and checkPolicy blocks saving until a bank is picked. A numeric code
                // with no matching bank also stores a null tag, but it shows the unknown-bank text
                // and icon.
                if (bankCode != null && AppUtils.isNumeric(bankCode)) {
                    RequestData bank = BankListHelper.findBankByCode(Integer.valueOf(bankCode), this);
                    bankNameButton.setTag(bank);
                    if (bank != null) {
                        bankNameButton.setText(bank.title);
                        // The found RequestData's amount field is used as the bank icon's drawable
                        // id.
                        bankImageView.setImageResource(bank.amount);
                    } else {
                        bankNameButton.setText(getString(R.string.bank_unknown));
                        bankImageView.setImageResource(R.drawable.other_bank);
                    }
                }

                // String.valueOf turns each stored value into text. A null object reference would
                // show as the word null.
                amountEditText.setText(String.valueOf(chequeInfo.getAmount()));
                codeEditText.setText(String.valueOf(chequeInfo.getChequeNumber()));
                nameEditText.setText(String.valueOf(chequeInfo.getPayTo()));
                descEditText.setText(String.valueOf(chequeInfo.getDescription()));
                issueDateButton.setText(String.valueOf(chequeInfo.getDueDate()));

                if (chequeInfo.getType() == PaymentDirection.Pardakhti)
                    segment.check(R.id.chequePayRadioButton);
                else
                    segment.check(R.id.chequeReceiveRadioButton);

            }

        } catch (Exception ignored) {
        }

    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.cheque_reminder_edit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // 1002 is the request code used when the date picker is launched from onClick.
            // resultCode is not checked, so any returned intent carrying a date updates the
            // button.
            if (requestCode == 1002 && intent != null && intent.hasExtra("date")) {
                String date = intent.getStringExtra("date");
                issueDateButton.setText(date);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public String checkPolicy() {

        // Checks run in order and the first failure's message is returned: bank tag, amount,
        // cheque number, forbidden characters, then the base class policy.
        if (bankNameButton.getTag() == null)
            return getString(R.string.cheque_Alert18);

        if (amountEditText.length() <= 0)
            return getString(R.string.cheque_Alert15);

        if (codeEditText.length() <= 0)
            return getString(R.string.cheque_Alert7);

        // The non-short-circuit | runs all three checks, but the result is the same as with ||:
        // the message appears if any of code, name or description contains the characters
        // AppUtils.containsDollarOrHash tests for.
        if (AppUtils.containsDollarOrHash(codeEditText.getText().toString())
                | AppUtils.containsDollarOrHash(nameEditText.getText().toString())
                | AppUtils.containsDollarOrHash(descEditText.getText().toString())
        )
            return getString(R.string.transaction_Alert8);

        return super.checkPolicy();
    }

    public void hideExtraLayouts() {
        extraLayoutTop.setVisibility(View.GONE);
        addLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);
            // Each tap on the header flips the bottom section between GONE and VISIBLE.
            if (extraLayoutTop == v) {
                if (extraLayoutBottom.getVisibility() == View.GONE) {
                    extraLayoutBottom.setVisibility(View.VISIBLE);
                } else {
                    extraLayoutBottom.setVisibility(View.GONE);
                }
            } else if (v == issueDateButton) {
                // The picker gets the button's current text as its starting date plus a title and
                // the support_year_to_1483 flag. Its answer comes back in onActivityResult under
                // request code 1002.
                Intent superIntent = new Intent(this, DatePickerActivity.class);
                superIntent.putExtra("date", issueDateButton.getText().toString());
                superIntent.putExtra("title", getString(R.string.cheque_Date2));
                superIntent.putExtra("support_year_to_1483", true);
                startActivityForResult(superIntent, 1002);
            } else if (v == bankNameButton) {
                bankDialog.showFullScreen();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public SignedRequest getMessage() {
        // Only the request type, 63, is set here. All other fields are written by
        // fillTransactionMessage.
        PaymentRequest rq = new PaymentRequest();
        rq.type = 63;
        return rq;
    }

    @Override
    public final void setMessage() {
        if (chequeInfo == null)
            chequeInfo = new ChequeBookInfo(0);
        fillTransactionMessage();
        super.setMessage();

        // The bank code is the tag's payload text minus its first character; a payload of "B12"
        // gives "12". A null tag throws here, which checkPolicy reports as a missing bank instead.
        String bankCode = ((RequestData) bankNameButton.getTag()).payload.toString().substring(1);


        // A new cheque gets id 0; the default is created above, before fillTransactionMessage
        // reads chequeInfo.getChequeId(), since it needs a non-null chequeInfo.
        if (chequeInfo == null)
            chequeInfo = new ChequeBookInfo(0);

        chequeInfo.setIssuerBankCode(bankCode);

        chequeInfo.setChequeNumber(codeEditText.getText().toString());


        // Thousands separators are stripped, so "1,250,000" is stored as "1250000".
        chequeInfo.setAmount(amountEditText.getText().toString().replace(",", ""));

        chequeInfo.setDueDate(issueDateButton.getText().toString());

        chequeInfo.setPayTo(nameEditText.getText().toString());

        chequeInfo.setDescription(descEditText.getText().toString());


        // Any checked id other than the pay button, including none, is saved as Daryafti.
        if (segment.getCheckedRadioButtonId() == R.id.chequePayRadioButton)
            chequeInfo.setType(PaymentDirection.Pardakhti);
        else
            chequeInfo.setType(PaymentDirection.Daryafti);


    }

    @Override
    public final app.report3.ReportManager2 getReportManager() {
        return app.report3.ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    /**
     * Writes the form into transactionMessage, cast to PaymentRequest. The reminder id goes to
     * code, the bank code to account and the direction to kind. The cheque number, comma-free
     * amount, due date, name and description go to amount, reference, extra1, extra2 and extra3 in
     * that order. It needs chequeInfo and the bank tag to be non-null.
     */
    public void fillTransactionMessage() {
        ((PaymentRequest) transactionMessage).code = chequeInfo.getChequeId();
        String bankCode = ((RequestData) bankNameButton.getTag()).payload.toString().substring(1);

        ((PaymentRequest) transactionMessage).account = bankCode;
        if (segment.getCheckedRadioButtonId() == R.id.chequePayRadioButton)
            ((PaymentRequest) transactionMessage).kind = PaymentDirection.Pardakhti;
        else
            ((PaymentRequest) transactionMessage).kind = PaymentDirection.Daryafti;

        ((PaymentRequest) transactionMessage).amount = codeEditText.getText().toString();
        ((PaymentRequest) transactionMessage).reference = amountEditText.getText().toString().replace(",", "");
        ((PaymentRequest) transactionMessage).extra1 = issueDateButton.getText().toString();
        ((PaymentRequest) transactionMessage).extra2 = nameEditText.getText().toString();
        ((PaymentRequest) transactionMessage).extra3 = descEditText.getText().toString();
    }

    @Override
    public final void doActionAfterSendSuccess() {
        // The result mirrors the input: chequeInfo under cheque_reminder inside an alert_bundle
        // bundle. RESULT_OK is set before the base success handling runs.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("cheque_reminder", chequeInfo);
        intent.putExtra("alert_bundle", bundle);
        setResult(RESULT_OK, intent);
        super.doActionAfterSendSuccess();
    }

}

/*
 * Lets the user register or block a cheque drawn on a chosen deposit. initForm reads the
 * cheque_block and cheque_register intent flags, and setupForm uses them to check one segment of a
 * segment group it then hides, so that segment decides in checkPolicy, handleOk and getMessage
 * whether an OptionalFieldRequest (register) or an IndexedRequest (block) is built. The deposit
 * arrives through onActivityResult, the cheque number through the selected_cheque_number
 * broadcast, and per-deposit cheque lists through the send_cheque_list broadcast. The cheque
 * number button opens a cached list for the current deposit if one exists, otherwise it starts an
 * EnumTypedRequest for that deposit.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import alerts.EnumTypedRequest;
import app.bank.model.RequestData;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.message.ElevenCodeRequest;
import app.message.IndexedRequest;
import app.message.OptionalFieldRequest;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.AccountPermission;
import mobile.banking.enums.ChequeRegisterStep;
import mobile.banking.util.AppHelper;
import mobile.banking.util.DateUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.view.SegmentedRadioGroup;

/**
 * Implements TextWatcher only for amountField, so every edit of the amount passes through
 * onTextChanged and is reformatted there.
 */
public class ChequeTransactionActivity extends TransactionBaseActivity implements TextWatcher {

    /**
     * registerLayout holds the amount field and date button used in register mode; blockLayout
     * holds the reason button used in block mode.
     */
    public LinearLayout registerLayout, blockLayout;
    public Button chequeNumberButton;
    /**
     * Set only in onActivityResult from a clone of the deposit picked in
     * EntitySourceDepositSelectActivity; while it is null, both the cheque number button and
     * checkPolicy stop with cheque_Alert6.
     */
    public Deposit deposit;
    public Button sourceDepositButton;
    public SegmentedRadioGroup segmentGroup;
    public EditText amountField;
    /**
     * Filled on the first opening of the reason dialog and reused on later openings.
     */
    public RequestData[] reasons;
    public Button blockReasonButton;
    public Button dateButton;
    /**
     * Maps a deposit number to the cheque list received for it by the send_cheque_list broadcast;
     * onClick looks it up with deposit.getNumber().
     */
    public final HashMap chequeLists = new HashMap();
    /**
     * numberSelected becomes true only after a non-blank selected_cheque_number broadcast and is
     * reset when the user switches to a different deposit.
     */
    public boolean blockRequested, registerRequested, numberSelected = false;


    @Override
    public final void initForm() {
        setContentView(R.layout.activity_cheque);
        // okButton is assigned here so it already exists when the base setupForm runs at the end
        // of setupForm.
        okButton = findViewById(R.id.chequeTransactionOkButton);
        // Both flags keep their default false when the activity is started without extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            blockRequested = getIntent().getExtras().getBoolean("cheque_block", false);
            registerRequested = getIntent().getExtras().getBoolean("cheque_register", false);
        }
    }

    @Override
    public final void setupForm() {
        sourceDepositButton = findViewById(R.id.chequeSourceDepositButton);
        segmentGroup = findViewById(R.id.cheque_segment_cheque);
        registerLayout = findViewById(R.id.cheque_register_linearLayout);
        blockLayout = findViewById(R.id.cheque_block_linearLayout);
        amountField = registerLayout.findViewById(R.id.transfer_amount_value);
        amountField.addTextChangedListener(this);
        dateButton = registerLayout.findViewById(R.id.chequeRegisterDateButton);
        blockReasonButton = blockLayout.findViewById(R.id.cheque_block_reason_button);
        chequeNumberButton = findViewById(R.id.chequeNumberButton);
        chequeNumberButton.setOnClickListener(this);
        //default set
        String currentDate = DateUtil.getCurrentPersianDate();
        // Presets today's Persian date, so the non-empty date check in checkPolicy passes unless
        // the user changes it.
        dateButton.setText(currentDate);

        //set listener
        dateButton.setOnClickListener(this);
        sourceDepositButton.setOnClickListener(this);
        blockReasonButton.setOnClickListener(this);
        segmentGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(this, 6));

        // The two checks run in this order, so if both flags are true the register segment is
        // checked last and wins.
        if (blockRequested) {
            segmentGroup.check(R.id.cheque_segment_cheque_radio_block);
        }
        if (registerRequested) {
            segmentGroup.check(R.id.cheque_segment_cheque_radio_register);
        }

        // Hidden, so the user cannot switch mode; the mode comes from the intent flags.
        segmentGroup.setVisibility(View.GONE);
        super.setupForm();
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first; the branches below cover only this
        // activity's buttons.
        super.onClick(v);
        if (v == dateButton) {
            Intent intent = new Intent(ChequeTransactionActivity.this, DatePickerActivity.class);
            intent.putExtra("date", dateButton.getText().toString());
            intent.putExtra("title", getString(R.string.cheque_Date2));
            // Request code 301 is the one onActivityResult matches to write the picked date back
            // into dateButton.
            startActivityForResult(intent, 301);
        } else if (v == sourceDepositButton) {
            Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
            intent.putExtra("depositType", AccountPermission.ChequeServices);
            // Request code 1020 is matched in onActivityResult together with RESULT_OK to take the
            // selected deposit.
            startActivityForResult(intent, 1020);
        } else if (v == blockReasonButton) {
            MessageDialogBuilder dialogBuilder = createAlertDialogBuilder();

            dialogBuilder.setTitleRes(R.string.cheque_BlockReason);
            int themeResId = R.layout.view_simple_row;
            AlertDialogParams params = dialogBuilder.params;
            params.themeResId = themeResId;


            // Each RequestData gets a position 0 to 5, a second value 1 to 6 and one of six reason
            // strings; the list is then copied into the reasons array.
            if (reasons == null) {
                List<RequestData> list = new ArrayList<>();
                list.add(new RequestData(0, 1, 0, getResources().getString(R.string.cheque_Reason1)));
                list.add(new RequestData(1, 2, 0, getResources().getString(R.string.cheque_Reason2)));
                list.add(new RequestData(2, 3, 0, getResources().getString(R.string.cheque_Reason3)));
                list.add(new RequestData(3, 4, 0, getResources().getString(R.string.cheque_Reason4)));
                list.add(new RequestData(4, 5, 0, getResources().getString(R.string.cheque_Reason5)));
                list.add(new RequestData(5, 6, 0, getResources().getString(R.string.cheque_Reason6)));
                reasons = new RequestData[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    reasons[i] = list.get(i);
                }
            }

            // checkPolicy later requires blockReasonButton to carry a non-empty tag, and
            // getMessage parses that tag as an integer index.
            dialogBuilder.setItemsArray(reasons, new ChequeDialogClickListener(this, 1));
            dialogBuilder.setNeutralButtonRes(R.string.cmd_Cancel, null);
            params.hasTitle = true;
            dialogBuilder.show();
        } else if (v == chequeNumberButton) {
            if (deposit != null) {
                try {
                    // A list already received for this deposit is reused: it is passed as the
                    // cheque_list extra and the list screen is started from
                    // BaseActivity.lastActivity.
                    if (chequeLists.containsKey(deposit.getNumber())) {
                        Intent intent = new Intent(BaseActivity.lastActivity, RegisterIssuedChequeListActivity.class);
                        intent.putExtra("cheque_list", (Serializable) chequeLists.get(deposit.getNumber()));
                        BaseActivity.lastActivity.startActivity(intent);
                    } else {
                        // No cached list yet: the request carries the deposit number as
                        // customerId, account set to "5" and every other text field empty.
                        ElevenCodeRequest request = new ElevenCodeRequest();
                        request.customerId = deposit.getNumber();
                        request.type4 = "";
                        request.account = "5";
                        request.extraList = "";
                        request.status = "";
                        request.branch = "";
                        request.reference = "";
                        request.alertType = "";
                        request.channel2 = "";
                        request.details = "";
                        request.memo = "";
                        new EnumTypedRequest(ChequeRegisterStep.RegisterCheque, request).handleOk();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                // Same message checkPolicy returns when no deposit is chosen.
                showError(R.string.cheque_Alert6);
            }
        }

    }

    @Override
    public final void handleOk() {
        SpannableString title = new SpannableString(getString(R.string.cheque_Warning));
        int linkColor = ContextCompat.getColor(this, R.color.link_Color);
        // The span color is rebuilt from the red, green and blue parts of link_Color, and
        // Color.rgb always gives full alpha, so a half-transparent link color is drawn opaque
        // here.
        title.setSpan(new ForegroundColorSpan(Color.rgb(Color.red(linkColor), Color.green(linkColor), Color.blue(linkColor))), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Register mode first shows a confirmation dialog with the colored title; accepting goes
        // through ChequeDialogClickListener(this, 0). Block mode goes straight to the base
        // handleOk.
        if (segmentGroup.getCheckedRadioButtonId() == R.id.cheque_segment_cheque_radio_register) {
            MessageDialogBuilder dialogBuilder = createAlertDialogBuilder();
            AlertDialogParams params = dialogBuilder.params;
            params.title = title;
            params.message = getString(R.string.cheque_Alert25);
            dialogBuilder.setNegativeButtonRes(R.string.cmd_Cancel, new DialogActionListener(5));
            dialogBuilder.setPositiveButtonRes(R.string.cmd_accept, new ChequeDialogClickListener(this, 0));
            params.dismissListener = new DismissListener(1);
            dialogBuilder.show();
        } else {
            super.handleOk();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result code 303 is tested before the request code, so any result carrying it reads the
        // date extra, but only request 301 writes it to dateButton.
        if (resultCode == 303) {
            String date = intent.getStringExtra("date");
            if (requestCode == 301) {
                dateButton.setText(date);
            }
        } else if (requestCode == 1020 && resultCode == RESULT_OK) {
            // When the new deposit differs from the current one, the cheque number chosen for the
            // old deposit is cleared and must be picked again.
            if (deposit != null && !deposit.getNumber().equals(EntitySourceDepositSelectActivity.selectedDeposit.getNumber())) {
                chequeNumberButton.setText(R.string.cheque_Number);
                numberSelected = false;
            }
            // The selection is cloned and the static field cleared, so a later result cannot reuse
            // a stale selection.
            deposit = EntitySourceDepositSelectActivity.selectedDeposit.clone();
            sourceDepositButton.setText(deposit.getAliasORNumber());
            // The tag keeps the plain deposit number that getMessage and setReport read, while the
            // button text may show an alias.
            sourceDepositButton.setTag(deposit.getNumber());
            EntitySourceDepositSelectActivity.selectedDeposit = null;
        }
    }

    @Override
    public final String checkPolicy() {
        // Checks run in order and the first failure is returned: deposit, cheque number text,
        // numberSelected, trimmed cheque number, then mode-specific fields. For example, a number
        // typed into the button without a broadcast still fails with cheque_Alert1.
        int selectedId = segmentGroup.getCheckedRadioButtonId();
        if (deposit == null || deposit.getNumber().length() <= 0) {
            return getString(R.string.cheque_Alert6);
        } else if (chequeNumberButton.getText().length() <= 0) {
            return getString(R.string.cheque_Alert1);
        } else if (!numberSelected) {
            return getString(R.string.cheque_Alert1);
        } else if (chequeNumberButton.getText().toString().trim().length() <= 0) {
            return getString(R.string.cheque_Alert7);
        } else if (selectedId == R.id.cheque_segment_cheque_radio_register) {
            // Counts the displayed characters, commas included, so only an empty field fails.
            if (amountField.length() <= 0) {
                return getString(R.string.cheque_Alert4);
            }
            if (dateButton.getText().toString().length() <= 0) {
                return getString(R.string.cheque_Alert2);
            }
            return super.checkPolicy();
        } else {
            // Block mode passes only when the reason button has a non-empty tag; otherwise
            // cheque_Alert8 is returned.
            if (blockReasonButton.getTag() != null && blockReasonButton.getTag().toString().length() > 0) {
                return super.checkPolicy();
            } else {
                return getString(R.string.cheque_Alert8);
            }
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.service_Cheque2);
    }

    @Override
    public final SignedRequest getMessage() {
        int selectedId = segmentGroup.getCheckedRadioButtonId();
        if (selectedId == R.id.cheque_segment_cheque_radio_register) {
            OptionalFieldRequest optionalFieldRequest = new OptionalFieldRequest(0);
            // Amount has its commas removed and Persian digits turned into Latin ones, for example
            // 1,500,000 becomes 1500000; the date text loses its first two characters.
            optionalFieldRequest.customerId = sourceDepositButton.getTag().toString();
            optionalFieldRequest.pan = chequeNumberButton.getText().toString();
            optionalFieldRequest.track = AppHelper.persianDigitsToLatin(AppUtils.removeChar(amountField.getText().toString(), ','));
            optionalFieldRequest.amount = AppHelper.persianDigitsToLatin(dateButton.getText().toString().substring(2));
            return optionalFieldRequest;
        } else {
            IndexedRequest indexedRequest = new IndexedRequest();
            indexedRequest.type = 13;
            indexedRequest.customerId = sourceDepositButton.getTag().toString();
            indexedRequest.label = chequeNumberButton.getText().toString();
            // The reason tag is parsed as an integer and sent as the index.
            indexedRequest.index = Integer.valueOf(blockReasonButton.getTag().toString());
            return indexedRequest;
        }
    }

    @Override
    public final void setReport() {
        try {
            // amountText becomes the deposit number, a # sign, then the cheque number; any
            // exception leaves it unchanged and super.setReport still runs.
            transactionReport.amountText = sourceDepositButton.getTag().toString() + "#" +
                    chequeNumberButton.getText().toString();
        } catch (Exception e) {
            e.getMessage();
        }
        super.setReport();
    }

    @Override
    public final boolean hasOkCommand() {
        return true;
    }

    @Override
    public final boolean hasReport() {
        // No report is kept for this activity; getReport returns an empty ReportRecordEntity.
        return false;
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public final void onReceiveBroadcast(Intent intent) {
        try {
            final String action = intent.getAction();
            if (action != null) {
                if (action.equals("selected_cheque_number")) {
                    String chequeNumber = intent.getStringExtra("cheque_number");

                    // A blank cheque number is ignored and leaves numberSelected as it was.
                    if (!AppHelper.isBlank(chequeNumber)) {
                        chequeNumberButton.setText(chequeNumber);
                        numberSelected = true;
                    }
                } else if (action.equals("send_cheque_list")) {
                    ArrayList chequeList = intent.getParcelableArrayListExtra("cheque_list");
                    String depositNumber = intent.getStringExtra("depositNumber");
                    // Stored only for a non-empty list with a non-blank deposit number; a second
                    // list for the same deposit replaces the first.
                    if (chequeList != null && chequeList.size() > 0 && !AppHelper.isBlank(depositNumber))
                        chequeLists.put(depositNumber, chequeList);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public final void filterBroadcastAction() {
        // These two actions are exactly the ones onReceiveBroadcast reacts to.
        intentFilter.addAction("selected_cheque_number");
        intentFilter.addAction("send_cheque_list");
    }

    /**
     * Left empty so broadcasts sent while another activity, such as the cheque list, is on top
     * still reach onReceiveBroadcast; the receiver is removed in onDestroy instead.
     */
    @Override
    public final void unregisterBroadcastReceiverOnPause() {
        // Let this receiver remained receiving during all activity life cycle
    }

    @Override
    public final void onDestroy() {
        try {
            super.onDestroy();
            // Runs after super.onDestroy; an exception from either call is caught and ignored.
            unregisterBroadcastReceiverOnDestroy();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().ixlaDorManager;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The listener is removed while the text is rewritten, so setText does not call
        // onTextChanged again, and is added back at the end.
        amountField.removeTextChangedListener(this);
        // Commas from the previous formatting are stripped, the value is cut with safeSubstring(0,
        // 15, ...), then commas are formatted back in and the cursor is placed at the end.
        String value = s.toString().replace(",", "");
        String out = AppUtils.safeSubstring(0, 15, value);
        out = AppUtils.formatNegativeWithCommas(out);
        amountField.setText(out);
        amountField.setSelection(amountField.getText().length());
        amountField.addTextChangedListener(this);
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

    /**
     * Lets other classes run the base TransactionBaseActivity.handleOk directly, skipping the
     * confirmation dialog this class's override adds.
     */
    public static void callSuperHandleOk(ChequeTransactionActivity activity) {
        activity.superHandleOk();
    }

    private void superHandleOk() {
        super.handleOk();
    }
}

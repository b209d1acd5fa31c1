package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.bank.model.RequestData;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.message.AlertRequest;
import app.message.SignedRequest;

import mob.banking.android.R;

import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.NotificationChannel2;
import mobile.banking.enums.PaymentDirection;
import mobile.banking.session.AlertInfoModel;
import mobile.banking.session.ChequeBookInfo;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankListHelper;
import mobile.banking.view.MoneyEditText;
import mobile.banking.view.SegmentedRadioGroup;

/**
 * The cheque reminder add screen the MBS reminder list opens (request code 1001): the edit screen's
 * form (activity_cheque_reminder_add_mbs) with its alert section shown. Each tap on the add-item
 * button appends an alert for the cheque's due date; a tap on an alert row's header removes it
 * (ActionClickListener2 kind 5). The reminder goes out as an AlertRequest (the "25$" request that
 * carries a reminder's fields and its alerts) and comes back to the list under
 * alert_bundle/cheque_reminder, as the edit screen returns its reminder.
 */
public class PelmeLiaAddMBSActivity extends TransactionBaseActivity {

    public EditText codeEditText;
    public EditText nameEditText;
    public Button issueDateButton;
    public EditText descEditText;
    public LinearLayout addLayout;
    public Button addItemButton;
    public LinearLayout itemsLayout;
    public ChequeBookInfo chequeInfo;
    public MoneyEditText amountEditText;

    public MessageDialogBuilder bankDialog;

    public SegmentedRadioGroup segment;
    public TextView nameTextView;
    public Button bankNameButton;
    public ImageView bankImageView;
    public RelativeLayout extraLayoutTop;
    public LinearLayout extraLayoutBottom;

    /** The alerts of the new reminder, in the order the rows show them. */
    public final ArrayList<AlertInfoModel> alertModels = new ArrayList<>();

    @Override
    public void initForm() {
        setContentView(R.layout.activity_cheque_reminder_add_mbs);

        okButton = findViewById(R.id.chequeSaveButton);
        segment = findViewById(R.id.chequeSegment);
        nameTextView = findViewById(R.id.chequeNameTextView);
        bankNameButton = findViewById(R.id.chequeBankNameButton);
        bankImageView = findViewById(R.id.chequeBankNameImageView);
        amountEditText = findViewById(R.id.transfer_amount_value);
        codeEditText = findViewById(R.id.chequeCodeEditText);
        nameEditText = findViewById(R.id.chequeNameEditText);
        issueDateButton = findViewById(R.id.chequeIssueDateButton);
        // The first due date offered is tomorrow, as on the edit screen.
        issueDateButton.setText(AppUtils.getDateAfterDays(1));
        descEditText = findViewById(R.id.chequeDescEditText);

        addLayout = findViewById(R.id.pelmeLiaAddLinearLayout);
        addItemButton = findViewById(R.id.pelmeLiaAddItemButton);
        itemsLayout = findViewById(R.id.pelmeLiaItemsLinearLayout);
        extraLayoutTop = findViewById(R.id.chequeExtraLayoutTop);
        extraLayoutBottom = findViewById(R.id.chequeExtraLayoutBottom);
        extraLayoutTop.setOnClickListener(this);
        addItemButton.setOnClickListener(this);
        issueDateButton.setOnClickListener(this);
        bankNameButton.setOnClickListener(this);
        // The pay/receive switch renames the payee row as on the edit screen.
        segment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                nameTextView.setText(checkedId == R.id.chequePayRadioButton
                        ? R.string.cheque_Type_Pay_Name : R.string.cheque_Type_Receive_Name);
            }
        });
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
            // The chosen bank entry is kept whole in the button's tag, as the edit screen keeps it.
            bankDialog.setItemsArray(BankListHelper.arrayBanks(this), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    RequestData bankInfo = BankListHelper.arrayBanks(PelmeLiaAddMBSActivity.this)[which];
                    bankNameButton.setTag(bankInfo);
                    bankNameButton.setText(bankInfo.title);
                    bankImageView.setImageResource(bankInfo.amount);
                }
            });
            bankDialog.setNeutralButtonRes(R.string.cmd_Cancel, null);
            params.hasTitle = true;
            refreshAlertViews();
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.cheque_reminder_add);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == 1002 && intent != null && intent.hasExtra("date")) {
                issueDateButton.setText(intent.getStringExtra("date"));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public String checkPolicy() {
        if (bankNameButton.getTag() == null)
            return getString(R.string.cheque_Alert18);

        if (amountEditText.length() <= 0)
            return getString(R.string.cheque_Alert15);

        if (codeEditText.length() <= 0)
            return getString(R.string.cheque_Alert7);

        if (AppUtils.containsDollarOrHash(codeEditText.getText().toString())
                | AppUtils.containsDollarOrHash(nameEditText.getText().toString())
                | AppUtils.containsDollarOrHash(descEditText.getText().toString())
        )
            return getString(R.string.transaction_Alert8);

        return super.checkPolicy();
    }

    /**
     * Rebuilds the alert rows from alertModels, drawn as the reminder detail screen draws a
     * reminder's alerts; each row's header carries its model and removes it on a tap.
     */
    public void refreshAlertViews() {
        itemsLayout.removeAllViews();
        for (int i = 0; i < alertModels.size(); ++i) {
            AlertInfoModel item = alertModels.get(i);
            LinearLayout linearLayoutRow = (LinearLayout) getLayoutInflater().inflate(R.layout.view_cheque_reminder_alert_report_item_mbs, null);
            TextView textViewItemHeader = linearLayoutRow.findViewById(R.id.textPelmeLiaInfo);
            LinearLayout linearLayoutItemTop = linearLayoutRow.findViewById(R.id.linearPelmeLiaTop);
            LinearLayout linearLayoutItemBottom = linearLayoutRow.findViewById(R.id.linearPelmeLiaBottom);
            linearLayoutItemTop.setVisibility(View.VISIBLE);
            linearLayoutItemBottom.setVisibility(View.VISIBLE);

            textViewItemHeader.setText(getString(R.string.cheque_Reminder2) + " " + (i + 1));
            AppUtils.applyFont(textViewItemHeader);
            linearLayoutItemTop.setTag(item);
            linearLayoutItemTop.setOnClickListener(new ActionClickListener2(this, 5));
            linearLayoutRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            AppUtils.addRowDefault(linearLayoutItemBottom, getString(R.string.cheque_reminder_date), item.getDate());
            AppUtils.addRowDefault(linearLayoutItemBottom, getString(R.string.cheque_reminder_time2), item.getTime());
            AppUtils.addRowDefault(linearLayoutItemBottom, getString(R.string.cheque_reminder_byway), getString(R.string.cheque_reminder_via_sms));
            itemsLayout.addView(linearLayoutRow);
        }
    }

    /**
     * A new alert: an SMS on the cheque's due date at 08:00:00, the time a new reminder alerts at
     * (PelmeLiaListActivity).
     */
    public void addAlert() {
        AlertInfoModel alert = new AlertInfoModel(0);
        alert.setDate(issueDateButton.getText().toString());
        alert.setTime("08:00:00");
        alert.setChannel(NotificationChannel2.Sms);
        alertModels.add(alert);
        refreshAlertViews();
    }

    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);
            if (extraLayoutTop == v) {
                if (extraLayoutBottom.getVisibility() == View.GONE) {
                    extraLayoutBottom.setVisibility(View.VISIBLE);
                } else {
                    extraLayoutBottom.setVisibility(View.GONE);
                }
            } else if (v == addItemButton) {
                addAlert();
            } else if (v == issueDateButton) {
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
        AlertRequest rq = new AlertRequest();
        rq.type = 63;
        return rq;
    }

    /**
     * The request's seven fields in the order of the edit request (bank, type, cheque number,
     * amount, due date, payee, description), then the alerts; the new reminder kept for the list.
     */
    @Override
    public final void setMessage() {
        String bankCode = ((RequestData) bankNameButton.getTag()).payload.toString().substring(1);
        PaymentDirection type = segment.getCheckedRadioButtonId() == R.id.chequePayRadioButton
                ? PaymentDirection.Pardakhti : PaymentDirection.Daryafti;
        AlertRequest rq = (AlertRequest) transactionMessage;
        rq.userId3 = bankCode;
        rq.type3 = type;
        rq.account = codeEditText.getText().toString();
        rq.branch = amountEditText.getText().toString().replace(",", "");
        rq.reference = issueDateButton.getText().toString();
        rq.details = nameEditText.getText().toString();
        rq.memo = descEditText.getText().toString();
        rq.alerts = alertModels.toArray(new AlertInfoModel[0]);
        super.setMessage();

        chequeInfo = new ChequeBookInfo(0);
        chequeInfo.setIssuerBankCode(bankCode);
        chequeInfo.setChequeNumber(rq.account);
        chequeInfo.setAmount(rq.branch);
        chequeInfo.setDueDate(rq.reference);
        chequeInfo.setPayTo(rq.details);
        chequeInfo.setDescription(rq.memo);
        chequeInfo.setType(type);
        chequeInfo.setAlertInfos(new ArrayList<>(alertModels));
    }

    @Override
    public final app.report3.ReportManager2 getReportManager() {
        return app.report3.ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public final void doActionAfterSendSuccess() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("cheque_reminder", chequeInfo);
        intent.putExtra("alert_bundle", bundle);
        setResult(RESULT_OK, intent);
        super.doActionAfterSendSuccess();
    }

}

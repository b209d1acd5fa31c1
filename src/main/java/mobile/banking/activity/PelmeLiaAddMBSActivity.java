package mobile.banking.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.bank.model.RequestData;
import app.message.AlertRequest;
import app.message.SignedRequest;

import mob.banking.android.R;

import mobile.banking.enums.NotificationChannel2;
import mobile.banking.enums.PaymentDirection;
import mobile.banking.session.AlertInfoModel;
import mobile.banking.session.ChequeBookInfo;
import mobile.banking.util.AppUtils;

/**
 * The cheque reminder add screen the MBS reminder list opens (request code 1001): the edit screen
 * on its own layout (activity_cheque_reminder_add_mbs, whose bank dialog and pay/receive switch
 * serve both), with the alert section shown. Each tap on the add-item button appends an alert for
 * the cheque's due date; a tap on an alert row's header removes it (ActionClickListener2 kind 5).
 * The reminder goes out as an AlertRequest (the "25$" request that carries a reminder's fields and
 * its alerts) and comes back to the list under alert_bundle/cheque_reminder, as the edit screen
 * returns its reminder.
 */
public class PelmeLiaAddMBSActivity extends PelmeLiaEditMBSActivity {

    /** The alerts of the new reminder, in the order the rows show them. */
    public final ArrayList<AlertInfoModel> alertModels = new ArrayList<>();

    @Override
    public String getActivityTitle() {
        return getString(R.string.cheque_reminder_add);
    }

    /** Only the extra header strip stays hidden; the alert section is this screen's. */
    @Override
    public void hideExtraLayouts() {
        extraLayoutTop.setVisibility(View.GONE);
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
        if (v == addItemButton) {
            try {
                addAlert();
            } catch (Exception ignored) {
            }
        } else {
            super.onClick(v);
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
     * amount, due date, payee, description), then the alerts. The new reminder (id 0) that the
     * edit screen's setMessage fills from the form carries the same alerts.
     */
    @Override
    public void fillTransactionMessage() {
        AlertRequest rq = (AlertRequest) transactionMessage;
        rq.userId3 = ((RequestData) bankNameButton.getTag()).payload.toString().substring(1);
        rq.type3 = segment.getCheckedRadioButtonId() == R.id.chequePayRadioButton
                ? PaymentDirection.Pardakhti : PaymentDirection.Daryafti;
        rq.account = codeEditText.getText().toString();
        rq.branch = amountEditText.getText().toString().replace(",", "");
        rq.reference = issueDateButton.getText().toString();
        rq.details = nameEditText.getText().toString();
        rq.memo = descEditText.getText().toString();
        rq.alerts = alertModels.toArray(new AlertInfoModel[0]);

        chequeInfo = new ChequeBookInfo(0);
        chequeInfo.setAlertInfos(new ArrayList<>(alertModels));
    }
}

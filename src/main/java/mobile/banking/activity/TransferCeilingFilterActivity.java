/*
 * Collects the filter for the ceiling request report (a from date, a to date and a status) and
 * opens TransferCeilingOfflineRequestsActivity with it. initForm loads the layout and builds the
 * status items, and setupForm binds the fields, shows the preselected status and sets default
 * dates. onClick opens DatePickerActivity for a date field or the status dialog, and
 * onActivityResult writes a picked date back into the field chosen by request code. handleOk packs
 * the values into a CeilingIncreaseOfflineRequestModel under key_offline_request.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;

import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.bank.model.RequestData;
import mobile.banking.rest.entity.CeilingIncreaseOfflineRequestModel;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DateUtil;
import mobile.banking.util.BankingUtils;

public class TransferCeilingFilterActivity extends BaseActivity {

    public TextView fromDateView;
    public TextView toDateView;
    public View statusView;
    public TextView cardNameView;
    public ArrayList<RequestData> statuses;
    /**
     * Index into statuses that is also sent as the request status; it starts at 0, so the first
     * item is preselected.
     */
    public int selectedStatus = 0;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.ceiling_requests);
    }

    @Override
    public final void initForm() {
        try {
            setContentView(R.layout.activity_ceiling_report_filter);
            okButton = findViewById(R.id.okButton);
            // Built here because setupForm reads statuses.get(selectedStatus) for the label line.
            statuses = BankingUtils.buildStatusItems(lastActivity);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 303 is taken as a picked date; request code 701 fills the from field
        // and 702 the to field, matching the codes onClick starts the picker with.
        if (resultCode == 303) {
            try {
                String date = data.getStringExtra("date");
                if (requestCode == 701)
                    fromDateView.setText(date);
                else if (requestCode == 702)
                    toDateView.setText(date);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        try {
            fromDateView = findViewById(R.id.list_date_from_field);
            toDateView = findViewById(R.id.list_date_to_field);
            statusView = findViewById(R.id.ceilingStatusList);
            cardNameView = findViewById(R.id.textViewCardName);

            findViewById(R.id.imageViewBankLogo).setVisibility(View.INVISIBLE);
            cardNameView.setText(statuses.get(selectedStatus).title);

            fromDateView.setOnClickListener(this);
            toDateView.setOnClickListener(this);
            statusView.setOnClickListener(this);
            okButton.setOnClickListener(this);

            // The default range runs from getDateAfterDays(-6) to getDateAfterDays(0), the same
            // range TransferCeilingOfflineRequestsActivity falls back to when it is opened without
            // a filter.
            fromDateView.setText(AppUtils.getDateAfterDays(-6));
            toDateView.setText(AppUtils.getDateAfterDays(0));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        try {
            // The picker opens on the field's current text, or on the current Persian date when
            // the field is empty.
            String date = DateUtil.getCurrentPersianDate();
            int requestCode = 0;

            if (v == fromDateView || v == toDateView) {
                Intent intent = new Intent(this, DatePickerActivity.class);
                if (v == fromDateView) {
                    if (fromDateView.getText().toString().length() > 0)
                        date = fromDateView.getText().toString();
                    intent.putExtra("title", getString(R.string.invoice_DateFrom));
                    requestCode = 701;
                } else if (v == toDateView) {
                    if (toDateView.getText().toString().length() > 0)
                        date = toDateView.getText().toString();
                    intent.putExtra("title", getString(R.string.invoice_DateTo));
                    requestCode = 702;
                }
                intent.putExtra("date", date);
                startActivityForResult(intent, requestCode);
            } else if (v == statusView) {
                showStatusDialog();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void handleOk() {
        try {
            Intent intent = new Intent(lastActivity, TransferCeilingOfflineRequestsActivity.class);
            CeilingIncreaseOfflineRequestModel request = new CeilingIncreaseOfflineRequestModel();

            request.setToDate(toDateView.getText().toString());
            request.setFromDate(fromDateView.getText().toString());
            // The status travels as the list index: picking the third dialog item gives
            // selectedStatus 2, and the request then carries status 2.
            request.setStatus(selectedStatus);

            intent.putExtra("key_offline_request", request);
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final String checkPolicy() {
        String alertMessage = null;
        // Returning null lets the form pass. Within this class selectedStatus is only ever 0 or a
        // dialog index, neither of which is negative.
        if (selectedStatus <= -1)
            alertMessage = getString(R.string.ceiling_alert4);
        return alertMessage;
    }

    public final void showStatusDialog() {
        try {
            MessageDialogBuilder items = createAlertDialogBuilder();
            items.setTitleRes(R.string.ceiling_status_select);
            AlertDialogParams params = items.params;
            params.themeResId = R.layout.view_simple_row;
            // which is the tapped position in statuses, so the shown label and selectedStatus stay
            // in step.
            items.setItemsList(statuses, (dialog, which) -> {
                selectedStatus = which;
                cardNameView.setText(statuses.get(selectedStatus).title);
            });
            // The cancel button has no listener, so selectedStatus keeps its previous value.
            items.setNeutralButtonRes(R.string.cmd_Cancel, null);
            params.hasTitle = true;
            items.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

/*
 * Queries a card-authenticated charge report. setupForm inflates a filter with a type chooser and
 * a from/to date pair, fills in a one-year range and builds a dialog listing two payment types,
 * handled by DialogClickDispatcher. The date fields open DatePickerActivity under codes 701 and
 * 702, and a result code of 303 writes the picked date back. handleOk packs the card, PIN2,
 * expiry, CVV2, type tag and dates into a PaymentReportWithCardAuthRequestModel. It submits the
 * model through InquiryChargeViewModel, whose organizations data ActivityObserver watches.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.MessageDialogBuilder;
import mob.banking.android.R;
import app.bank.model.RequestData;

import mobile.banking.rest.entity.PaymentReportWithCardAuthRequestModel;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DateUtil;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.viewmodel.InquiryChargeViewModel;

public class ChargeReportIPGActivity extends ReportBaseActivity {

    public View filterLayout;
    public View typeButton;
    public TextView dateFromTextView;
    public TextView dateToTextView;
    public RequestData[] paymentTypes;
    public MessageDialogBuilder dialog;
    public InquiryChargeViewModel viewModel;
    public TextView cardNameTextView;
    /**
     * Serves both as the third RequestData argument and as the day offset that yields today's
     * date.
     */
    public static final int DEFAULT_CODE = 0;

    @Override
    public final String getAlvenorAction() {
        return "10";
    }

    @Override
    public void onClick(View v) {
        try {
            // The picker opens on the field's current text, or on today's Persian date when the
            // field is empty.
            String currentDate = DateUtil.getCurrentPersianDate();

            if (v == typeButton) {
                dialog.show();
            } else if (v == dateFromTextView || v == dateToTextView) {
                Intent intent = new Intent(ChargeReportIPGActivity.this, DatePickerActivity.class);
                int requestCode = 0;
                String date;

                if (v == dateFromTextView) {
                    if (!dateFromTextView.getText().toString().isEmpty()) {
                        date = dateFromTextView.getText().toString();
                    } else {
                        date = currentDate;
                    }
                    intent.putExtra("title", getString(R.string.invoice_DateFrom));
                    // Codes 701 and 702 tell onActivityResult which date field the picked date
                    // belongs to.
                    requestCode = 701;
                } else {

                    if (v == dateToTextView) {
                        if (!dateToTextView.getText().toString().isEmpty()) {
                            date = dateToTextView.getText().toString();
                        } else {
                            date = currentDate;
                        }
                        intent.putExtra("title", getString(R.string.invoice_DateTo));
                        requestCode = 702;

                    } else {
                        date = currentDate;
                    }
                }
                intent.putExtra("date", date);

                startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // The base click handling runs for every view, after this method and even when it threw.
        super.onClick(v);
    }

    @Override
    public final void handleOk() {
        try {
            PaymentReportWithCardAuthRequestModel requestModel = new PaymentReportWithCardAuthRequestModel();
            // Dashes are removed from the card number and each '/' from the expiry and both dates,
            // so a slash-separated value is sent as digits only.
            requestModel.setCardNumber(CardNumberUtil.removeDashes(mCard.cardNumber));
            requestModel.setPin2(getPassword());
            requestModel.setExpDate(AppUtils.removeChar(mCard.expDate, '/'));
            requestModel.setCvv2(getCVV2());
            // The type tag must be an Integer; checkPolicy refuses to continue while it is null.
            requestModel.setType((Integer) typeButton.getTag());
            requestModel.setDateFrom(AppUtils.removeChar((dateFromTextView.getText().toString()), '/'));
            requestModel.setDateTo(AppUtils.removeChar((dateToTextView.getText().toString()), '/'));


            viewModel.submitPaymentReport(requestModel);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 303 carries a date; any other result leaves both fields as they were.
        if (resultCode == 303) {

            String date = data.getStringExtra("date");
            if (requestCode == 701) {
                dateFromTextView.setText(date);
            } else if (requestCode == 702) {
                dateToTextView.setText(date);
            }
        }
    }

    @Override
    public final void setupForm() {
        try {
            filterLayout = getLayoutInflater().inflate(R.layout.layout_filter_charge, null);
            // ViewModelProvider scopes the view model to this activity, so the same instance
            // survives configuration changes while the activity lives.
            viewModel = new ViewModelProvider(this).get(InquiryChargeViewModel.class);

            transactionExtraMiddleLayout.setVisibility(View.VISIBLE);
            transactionExtraMiddleLayout.addView(filterLayout);

            dateFromTextView = findViewById(R.id.creditCard_list_date_from_field);
            dateToTextView = findViewById(R.id.creditCard_list_date_to_field);
            typeButton = findViewById(R.id.chooseTypeButton);
            // The reused row hides its logo image and shows the operation-name text.
            typeButton.findViewById(R.id.imageViewBankLogo).setVisibility(View.INVISIBLE);
            cardNameTextView = typeButton.findViewById(R.id.textViewCardName);
            cardNameTextView.setText(R.string.charge_operationName);

            typeButton.setOnClickListener(this);
            dateFromTextView.setOnClickListener(this);
            dateToTextView.setOnClickListener(this);
            // filter covers the last year up to today
            dateFromTextView.setText(AppUtils.getDateAfterDays(-365));
            dateToTextView.setText(AppUtils.getDateAfterDays(DEFAULT_CODE));

            // The two entries, charge and direct charge, use 1 and 2 as their first two values.
            paymentTypes = new RequestData[]{
                    new RequestData(1, 1, DEFAULT_CODE, getString(R.string.charge)),
                    new RequestData(2, 2, DEFAULT_CODE, getString(R.string.charge_direct))
            };

            dialog = createAlertDialogBuilder();
            dialog.setTitleRes(R.string.charge_operationName);
            dialog.params.themeResId = R.layout.view_simple_row;
            dialog.setItemsArray(paymentTypes, new DialogClickDispatcher(this, 4));
            dialog.setNeutralButtonRes(R.string.cmd_Cancel, null);
            dialog.params.hasTitle = true;

            viewModel.organizations.observe(this, new ActivityObserver(this, 3));
        } catch (Exception e) {
            e.getMessage();
        }
        // super.setupForm runs after the try block, so the base setup happens even if building the
        // filter failed.
        super.setupForm();
    }

    @Override
    public final String checkPolicy() {
        // With no type chosen, the charge_Alert10 message is returned; otherwise the base checks
        // apply.
        if (typeButton.getTag() != null) {
            return super.checkPolicy();
        } else {
            return getString(R.string.charge_Alert10);
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.chargeReport2);
    }

    @Override
    public final void doActionAfterSendSuccess() {
        dismissDialog(false);
    }
}

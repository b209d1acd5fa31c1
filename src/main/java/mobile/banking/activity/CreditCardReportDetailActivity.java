/*
 * Shows one credit card report entry as labelled rows, taken from a CardReportItem passed as the
 * serialized credit_card_report_model extra. onStyledPanelCreated adds a title row, and
 * onPanelReady adds five rows, two of them amounts with a rial icon.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import app.banking.model.CardReportItem;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;

/**
 * Display Credit card report detail.
 */

public class CreditCardReportDetailActivity extends BaseDetailActivity {

    public CardReportItem reportModel;

    @Override
    public final boolean isBailInquiryPreview() {
        return true;
    }

    @Override
    public final void onStyledPanelCreated(LinearLayout panel) {
        AppUtils.addTitleRow(panel, getString(R.string.main_Title2), getString(R.string.report_Share_CreditCard));
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.creditCard_report_detail);
    }

    @Override
    public final void initForm() {
        super.initForm();
        // reportModel stays null when the extra is absent.
        if (getIntent().hasExtra("credit_card_report_model")) {
            reportModel = (CardReportItem) getIntent().getSerializableExtra("credit_card_report_model");
        }

    }

    @Override
    public final void onPanelReady(LinearLayout panel) {
        // These rows show the model fields as they are stored. The labels do not match the field
        // names, for example the date row shows currency.
        AppUtils.addRowDefault(panel, getString(R.string.creditCard_list_date), String.valueOf(reportModel.currency));
        AppUtils.addRowDefault(panel, getString(R.string.creditCard_list_time), String.valueOf(reportModel.accountName));
        // The cast to long drops any fraction before comma formatting, for example 1500.75 becomes
        // 1500; panel.getChildCount() passes the index the new row will take.
        AppUtils.addTransactionRow(panel, getString(R.string.creditCard_list_debt), AppUtils.formatNumberWithCommas(String.valueOf((long) reportModel.limit)), panel.getChildCount(), R.drawable.rial, 0, false);
        AppUtils.addTransactionRow(panel, getString(R.string.creditCard_list_pay), AppUtils.formatNumberWithCommas(String.valueOf((long) reportModel.balance)), panel.getChildCount(), R.drawable.rial, 0, false);
        AppUtils.addRowDefault(panel, getString(R.string.creditCard_list_comment), reportModel.accountNumber);

    }

}

/*
 * Renders a read-only detail screen for one mobile-charge purchase. The record comes from the
 * static chargeReport field, which must be set before this activity is shown. onPanelReady reads
 * that record into labelled rows, putting the amount in a transaction-style row with the rial
 * icon. onStyledPanelCreated adds the header title row.
 */
package mobile.banking.activity;

import android.util.Log;
import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.session.ChargeInfo;
import mobile.banking.util.AppUtils;

public class MBSChargeReportDetailActivity extends BaseDetailActivity {

    /**
     * Static handoff slot filled by the caller. It lives beyond any one activity instance, and
     * this class only reads it and never clears it.
     */
    public static ChargeInfo chargeReport;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.chargeReport2);
    }

    @Override
    public final boolean isBailInquiryPreview() {
        return true;
    }

    @Override
    public final void onPanelReady(LinearLayout panel) {
        // Any exception, including chargeReport being null, is logged and stops further rows from
        // being added. Rows added before the failure stay on the panel.
        try {
            AppUtils.addRowDefault(panel, getString(R.string.chargeReportSourcePayment), String.valueOf(chargeReport.getSourceNumber()));
            AppUtils.addRowDefault(panel, getString(R.string.chargeReportDate), String.valueOf(chargeReport.getPurchaseDate()));
            // Unlike the plain rows, the amount goes through addTransactionRow. It receives the
            // comma-formatted amount, the panel's current child count (the number of rows already
            // added), and the rial drawable.
            AppUtils.addTransactionRow(panel, getResources().getString(R.string.charge_Type2), AppUtils.formatNegativeWithCommas(chargeReport.getAmount()), panel.getChildCount(), R.drawable.rial, 0, false);
            AppUtils.addRowDefault(panel, getString(R.string.charge_Operator), String.valueOf(chargeReport.getOperatorName()));
            AppUtils.addRowDefault(panel, getString(R.string.chargeReportByteType), String.valueOf(chargeReport.getKindName()));
            AppUtils.addRowDefault(panel, getString(R.string.charge_MobileNumber), String.valueOf(chargeReport.getMobileNumber()));
            AppUtils.addRowDefault(panel, getString(R.string.charge_Pin), String.valueOf(chargeReport.getCode()));
            AppUtils.addRowDefault(panel, getString(R.string.report_Seq), String.valueOf(chargeReport.getSequenceNumber()));
            AppUtils.addRowDefault(panel, getString(R.string.report_Ref), String.valueOf(chargeReport.getReferenceNumber()));

        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Failed to build charge report rows", e);
        }
    }

    @Override
    public final void onStyledPanelCreated(LinearLayout panel) {
        // Adds the header row that pairs the main title text with the charge-report title.
        AppUtils.addTitleRow(panel, getString(R.string.main_Title2), getString(R.string.chargeReport2));
    }

}

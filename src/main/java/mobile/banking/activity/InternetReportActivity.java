/*
 * Detail screen for one stored internet package purchase. It adds a header row with the share
 * title, then rows for amount, operator, pin, serial, sequence and reference numbers, mobile
 * number and package type, all read from transactionReport.
 */
package mobile.banking.activity;

import android.content.res.Resources;
import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.entity.ChargeRecord2;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ChargeNameResolver;
import mobile.banking.viewmodel.ActivityResultHelper;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

@Deprecated
public class InternetReportActivity extends BaseTransactionReportActivity {

    public InternetReportActivity() {
        super(0);
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.main_ChargeInternet);
    }

    @Override
    public final void populateHeader(LinearLayout panel) {
        String txt = getString(R.string.report_Share_Internet);
        AppUtils.addTitleRow(panel, getString(R.string.main_Title2), txt);
    }

    @Override
    public final void onPanelReady(LinearLayout panel) {
        try {
            // The report has to be a ChargeRecord2; any other type throws ClassCastException,
            // which the catch below does not handle.
            ChargeRecord2 rptMessage = (ChargeRecord2) transactionReport;
            // The amount's digits go through latinDigitsToPersian before comma formatting.
            AppUtils.addRow(panel,
                    getResources().getString(R.string.internet_charge_amount_tax),
                    AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(rptMessage.amount)),
                    R.drawable.rial);
            // operatorType is parsed as an int, so a non-numeric value throws
            // NumberFormatException, which is also not caught here.
            AppUtils.addRowDefault(panel,
                    getResources().getString(R.string.charge_operator),
                    ChargeNameResolver.getChargeName(lastActivity, Integer.parseInt(rptMessage.operatorType)));
            AppUtils.addRowDefault(panel, getResources().getString(R.string.charge_Pin),
                    rptMessage.pin);
            AppUtils.addRowDefault(panel, getResources().getString(R.string.charge_Serial),
                    rptMessage.serial);
            AppUtils.addRowDefault(panel, getResources().getString(R.string.report_Seq),
                    AppHelper.latinDigitsToPersian(rptMessage.sequenceNumber));
            AppUtils.addRowDefault(panel, getResources().getString(R.string.report_Ref),
                    AppHelper.latinDigitsToPersian(rptMessage.referenceNumber));
            AppUtils.addRowDefault(panel, getResources().getString(R.string.report_Mobile),
                    rptMessage.mobileNumber);
            AppUtils.addRowDefault(panel, getResources().getString(R.string.internet_report_type),
                    rptMessage.packageDescription);
        } catch (Resources.NotFoundException e) {
            // Only a missing string resource is caught here, and it ends the row building at the
            // failing row.
            e.getMessage();
        }
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().netChequeRecord;
    }

    @Override
    public final String getFormattedAmount() {
        // Formats the report's amountText for display.
        return AppUtils.formatAmount(transactionReport.amountText);
    }


}

/*
 * Shows the saved details of one installment payment from a PersonalTransferRecord, whose generic
 * fields are reused for loan data. firstName holds the loan deposit, lastName the loan number,
 * middleName the amount, extraInfo1 the loan name, and extraInfo2 and extraInfo3 the installment
 * number and count. The record is read through the paymentInfoRecord report manager, which the
 * list screen uses as well.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;
import mobile.banking.entity.PersonalTransferRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public class PayInstallmentReportActivity extends BaseTransactionReportActivity {
    public PayInstallmentReportActivity() {
        super(1);
    }

    @Override
    public final void populateHeader(LinearLayout panel) {
        AppUtils.addTitleRow(panel, getString(R.string.main_Title2),
                getString(R.string.report_Share_Pay_Installment));
    }

    @Override
    public final void onPanelReady(LinearLayout panel) {
        PersonalTransferRecord report = ((PersonalTransferRecord) transactionReport);

        AppUtils.addRowDefault(panel, getString(R.string.loan_Deposit),
                report.firstName);

        AppUtils.addRowDefault(panel, getResources().getString(R.string.loan_Number),
                AppHelper.latinDigitsToPersian(report.lastName));

        AppUtils.addRowDefault(panel, getResources().getString(R.string.loan_Name),
                report.extraInfo1);

        // Latin digits are converted to Persian before comma grouping, and the row's position is
        // the panel's current child count.
        AppUtils.addTransactionRow(panel, getResources().getString(R.string.loan_Amount),
                AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(report.middleName)), panel.getChildCount(),
                R.drawable.rial, 0, false);

        AppUtils.addRowDefault(panel, getResources().getString(R.string.installment_Number),
                String.valueOf(report.extraInfo2));

        AppUtils.addRowDefault(panel, getResources().getString(R.string.installment_Count),
                String.valueOf(report.extraInfo3));

        // The sequence row is added only when suffixName is neither null nor empty, so older
        // records without it show no empty row.
        if (AppHelper.isNotNullOrEmpty(((PersonalTransferRecord) transactionReport).suffixName)) {
            AppUtils.addRowDefault(panel, getString(R.string.loan_report_Seq),
                    ((PersonalTransferRecord) transactionReport).suffixName);
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_PayInstallment);
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().paymentInfoRecord;
    }
}

/*
 * Lists saved installment payments read from the paymentInfoRecord report manager, titling each
 * entry by payment kind and amount. A tapped entry opens PayInstallmentReportActivity.
 */
package mobile.banking.activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.entity.PersonalTransferRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import app.report3.ReportManager;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public class PayInstallmentReportListActivity extends AbstractReportListActivity {

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_PayInstallment);
    }

    @Override
    public final ArrayList loadItems() {
        ReportManager reportManager = ReportManagerProvider.getInstance().paymentInfoRecord;
        new PersonalTransferRecord();
        // findAll returns an array. Arrays.asList gives a fixed-size view of it, so it is copied
        // into an ArrayList that can be changed.
        List list = Arrays.asList(reportManager.findAll(PersonalTransferRecord.class, -1));
        return new ArrayList(list);
    }

    @Override
    public final String buildItemTitle(TransactionRecord transactionRecord) {
        PersonalTransferRecord transactionReport = (PersonalTransferRecord) transactionRecord;
        final StringBuilder title = new StringBuilder();

        // Only an extraInfo4 of exactly "1" selects the first description. Null, empty or any
        // other value selects the default one.
        if (AppHelper.isNotNullOrEmpty(transactionReport.extraInfo4)
                && transactionReport.extraInfo4.equals("1"))
            title.append(getString(R.string.report_Desc_PayInstalment_12))
                    .append(" ");
        else
            title.append(getString(R.string.report_Desc_PayInstalment_0))
                    .append(" ");

        // The amount in middleName gets Persian digits and comma grouping, the same formatting the
        // detail screen uses.
        title.append(AppUtils.formatNegativeWithCommas(AppHelper
                .latinDigitsToPersian(transactionReport.middleName)));

        return title.toString();
    }

    @Override
    public final Class getDetailActivityClass() {
        return PayInstallmentReportActivity.class;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().paymentInfoRecord;
    }
}

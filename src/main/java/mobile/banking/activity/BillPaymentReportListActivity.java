/*
 * Lists stored bill payment records, builds a one-line title for each and opens
 * BillPaymentReportActivity for a selected item; both screens read the same billPaymentRecord
 * store. The title follows the record's shape. A special-organization payment shows the owner
 * name, and a single bill shows its amount and company. A one-entry bill list shows amount, period
 * prefix and info, and any other list shows a group label.
 */
package mobile.banking.activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mob.banking.android.R;

import app.report3.ReportManager;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.entity.BillPaymentEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.core.model.bill.PodBillType;

public class BillPaymentReportListActivity extends AbstractReportListActivity {

    /**
     * Joins the amount label, the comma-formatted amount and the rial label with spaces and ends
     * with an Arabic comma and a space, so the caller's next text follows straight on.
     */
    public final String formatAmountDescription(String amount) {
        return getString(R.string.report_Desc_Amount) + " " +
                AppUtils.formatNegativeWithCommas(amount) + " " +
                getString(R.string.balance_Rial) + "، ";
    }

    @Override
    public final String buildItemTitle(TransactionRecord transactionRecord) {
        BillPaymentEntity billTransactionRecord = (BillPaymentEntity) transactionRecord;

        // sourceNumber is dereferenced directly here, so it must never be null in list items,
        // unlike the null-checked detail screen.
        if (billTransactionRecord.sourceNumber.equals("-1")) {
            // Collapses whitespace in the owner name; if the result is not meaningful by
            // AppUtils.isMeaningful, a generic organization label is used instead.
            String description = AppUtils.collapseSpaces(billTransactionRecord.depositOwnerName);
            if (!AppUtils.isMeaningful(description)) {
                description = getString(R.string.organization_extra);
            }
            return getString(R.string.report_Desc_BillPaymment_0) + " " +
                    description;
        }

        if (!billTransactionRecord.hasBills()) {
            return formatAmountDescription(DialogUtil.getBillAmount(billTransactionRecord.sourceName)) +
                    getString(R.string.report_Desc_BillPaymment_0) + " " +
                    DialogUtil.getBillCompanyName(this, billTransactionRecord.sourceNumber.trim());
        } else {
            ArrayList<BillPaymentReportInfo> billPaymentReportInfos = billTransactionRecord.getBillReportInfos();

            // Only a list with exactly one entry gets a detailed title: MOBILE adds an
            // end-of-period prefix, MOBILENOW a mid-of-period prefix, and other types none. Any
            // other count, including an empty list, falls to the group label.
            if (billPaymentReportInfos.size() == 1) {
                return formatAmountDescription(DialogUtil.getBillAmount(billPaymentReportInfos.get(0).getPaymentId())) +
                        getString(R.string.report_Desc_BillPaymment_0) + " " +
                        (billPaymentReportInfos.get(0).getPodBillType() == PodBillType.MOBILE ? getString(R.string.bill_end_of_period) + " " : (billPaymentReportInfos.get(0).getPodBillType() == PodBillType.MOBILENOW ? getString(R.string.bill_mid_of_period) + " " : "")) +
                        billPaymentReportInfos.get(0).getInfo().trim();
            } else {
                return getString(R.string.report_Desc_BillPaymment_0) + " " +
                        getString(R.string.bill_Group);
            }
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.report_BillPayment);
    }

    @Override
    public final Class getDetailActivityClass() {
        return BillPaymentReportActivity.class;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().billPaymentRecord;
    }

    @Override
    public final ArrayList loadItems() {
        ReportManager reportManager = ReportManagerProvider.getInstance().billPaymentRecord;
        new BillPaymentEntity();
        // Arrays.asList returns a fixed-size view, so it is copied into an ArrayList that callers
        // can change.
        List list = Arrays.asList(reportManager.findAll(BillPaymentEntity.class, -1));
        return new ArrayList<>(list);
    }
}

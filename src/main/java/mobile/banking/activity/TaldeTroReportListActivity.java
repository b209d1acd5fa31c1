/*
 * Lists stored transfer records and opens TaldeTroReportActivity for the one the user picks.
 * loadItems reads TransferRecord entries through the same shared transferRecord manager the detail
 * screen uses. buildItemTitle turns each record into a one-line summary of transfer type, amount
 * and destination.
 */
package mobile.banking.activity;

import java.util.ArrayList;
import java.util.Arrays;

import mob.banking.android.R;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import mobile.banking.entity.TransactionRecord;
import mobile.banking.entity.TransferRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

public class TaldeTroReportListActivity extends AbstractReportListActivity {

    @Override
    public final String buildItemTitle(TransactionRecord item) {
        TransferRecord record = (TransferRecord) item;
        String description;
        String title = "";
        String transType = "";
        String balance = getString(R.string.report_Desc_Transfer_1);
        String maskedNumber = record.cydeRex;


        // Deposit transfers identify their destination by digitalDestination rather than
        // cydeRex.
        if (record.isTaldeTro()) {
            maskedNumber = record.digitalDestination;
        }
        description = maskedNumber;
        // A non-empty destinationName replaces the number as the description.
        if (AppHelper.isNotNullOrEmpty(record.destinationName))
            description = record.destinationName;

        // Maps numeric recordKind pairs to a type label. A non-numeric kind, or one not listed,
        // leaves transType empty, so the title then begins with a space.
        if (item.recordKind != null && AppUtils.isNumeric(item.recordKind)) {
            switch (Integer.parseInt(item.recordKind)) {
                case 37:
                case 38:
                    transType = getString(R.string.report_Desc_Transfer_6);
                    // Kinds 37 and 38 switch to a different label when subType is "1".
                    if (record.subType.equals("1"))
                        transType = getString(R.string.report_Desc_Transfer_9);
                    break;
                case 173:
                    transType = getString(R.string.report_Desc_Transfer_15);
                    break;
                case 32:
                case 33:
                    transType = getString(R.string.report_Desc_Transfer_3);
                    break;
                case 6:
                case 7:
                    // Flagged records of kinds 6 and 7 get a separate label.
                    if (record.flagged) {
                        transType = getString(R.string.report_Desc_Transfer_11);
                    } else
                        transType = getString(R.string.report_Desc_Transfer_0);
                    break;
                case 8:
                case 9:
                    // statusCode "1" and "2" get their own labels, and every other code gets the
                    // default label.
                    if (record.statusCode.equals(String.valueOf(1)))
                        transType = getString(R.string.report_Desc_Transfer_5);
                    else if (record.statusCode.equals(String.valueOf(2)))
                        transType = getString(R.string.report_Desc_Transfer_8);
                    else
                        transType = getString(R.string.report_Desc_Transfer_2);
                    break;
                case 56:
                case 57:
                    transType = getString(R.string.report_Desc_Transfer_13);
                    // Kinds 56 and 57 are the only ones that also change the balance word.
                    balance = getString(R.string.report_Desc_Transfer_14);
                    break;
                case 54:
                case 55:
                    transType = getString(R.string.report_Desc_Transfer_12);
                    break;
                case 25:
                case 26:
                    transType = getString(R.string.report_Desc_Transfer_4);
                    break;
                case 23:
                case 24:
                    transType = getString(R.string.report_Desc_Transfer_7);
                    break;
            }
        }
        title += transType
                + " " + AppUtils.formatAmount(AppHelper.formatNumber(record.amountText))
                + " "
                + getString(R.string.balance_Rial)
                + " "
                + balance
                + " ";

        // cydeRex is normalised before the loanCache lookup. A flagged record found in the cache
        // ends with the loan's name instead of the description.
        maskedNumber = DialogUtil.normalizeNumber(record.cydeRex);

        if (record.flagged) {
            if (maskedNumber != null && SessionState.loanCache.containsKey(maskedNumber)) {
                title += SessionState.loanCache.get(maskedNumber).getName();
                return title;
            }
        }
        return title + description;
    }

    @Override
    public final Class getDetailActivityClass() {
        return TaldeTroReportActivity.class;
    }

    @Override
    public final ArrayList loadItems() {
        // The array from findAll is copied into a new ArrayList, because Arrays.asList alone
        // returns a fixed-size list.
        return new ArrayList<>(Arrays.asList(ReportManagerProvider.getInstance().transferRecord.findAll(TransferRecord.class, -1)));
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.transfer_TaldeTro);
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().transferRecord;
    }
}

/*
 * Lists stored card transfers and opens CardTransferReportActivity for the item chosen. Items come
 * from the shared transfer report manager, and each row title is built from the amount and the
 * destination. The destination is the owner's name when known and the dash-free number otherwise.
 */
package mobile.banking.activity;

import java.util.ArrayList;
import java.util.Arrays;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.entity.CardTransferRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mob.banking.android.R;

public class CardTransferReportListActivity extends AbstractReportListActivity {
    @Override
    public final Class getDetailActivityClass() {
        return CardTransferReportActivity.class;
    }

    @Override
    public final String buildItemTitle(TransactionRecord record) {
        String title;
        CardTransferRecord item = (CardTransferRecord) record;
        // Dashes are removed from the destination, e.g. "1234-5678" becomes "12345678"; a null
        // destination stays null and is written as "null" in the title if no name replaces it.
        String sourceCard = item.sourceCard != null ? item.sourceCard.replace("-", "") : item.sourceCard;

        if (item.sourceName != null && item.sourceName.length() > 0)
            sourceCard = item.sourceName;
        // The amount comes from destinationCard, as in the other transfer screens, formatted with
        // commas and Persian digits and placed between the two fixed phrases.
        title = getString(R.string.report_Desc_Transfer_0) + " " + AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian((((CardTransferRecord) record)
                .destinationCard))) + " " + getString(R.string.report_Desc_Transfer_1) + " " + sourceCard;

        return title;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().transferRecord;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.main_Transfer);
    }

    @Override
    public final ArrayList loadItems() {
        // findAll returns an array, which is copied into a new ArrayList so the list can be
        // resized later.
        return new ArrayList(Arrays.asList(ReportManagerProvider.getInstance().transferRecord.findAll(new CardTransferRecord().getClass(), -1)));
    }
}

/*
 * Shows one stored satchel request as label/value rows. The list screen puts the tapped record in
 * the static selectedRequest before it starts this screen, and onPanelReady reads that record.
 * Coded type and state values become text through the list screen's lookup tables, and amount rows
 * are added only when the record's parent holds payee or payer info.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;
import mobile.banking.session.CompositeRecord;
import mobile.banking.session.PayeeInfo;
import mobile.banking.session.PayerInfo;
import mobile.banking.util.AppUtils;

public class SatchelInfoReportActivity extends BaseDetailActivity {
    @Override
    public final String getActivityTitle() {
        return getString(R.string.satchel_Info_Detail);
    }

    /**
     * SatchelListActivity's click handler fills this handoff slot, which must be set before the
     * panel is built, or onPanelReady throws on a null record.
     */
    public static CompositeRecord selectedRequest;

    @Override
    public final void onPanelReady(LinearLayout parentLayout) {

        // A type code missing from the table gives null, which String.valueOf prints as the text
        // "null".
        String requestType = (String) SatchelListActivity.getTypeNames().get(selectedRequest.title);
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_ReqType), String.valueOf(requestType));
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_ReqName), String.valueOf(selectedRequest.body));
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_DepNumber), String.valueOf(selectedRequest.footer));
        if (selectedRequest.parent != null) {
            // For a payee, commas are stripped from the amount before formatting and the Rial
            // label is appended, while a null value is passed on unchanged.
            if (selectedRequest.parent instanceof PayeeInfo) {
                AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_Loan_Number), ((PayeeInfo) selectedRequest.parent).label);
                String value = ((PayeeInfo) selectedRequest.parent).value;
                if(value!=null)
                    value = AppUtils.formatAmount(value.replace(",", "")) + " "+getResources().getString(R.string.balance_Rial);
                AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_Amount), value);
            }
            // The two type checks are independent, so a parent that matches neither adds no amount
            // rows.
            if (selectedRequest.parent instanceof PayerInfo) {
                AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_Dest_Deposit), ((PayerInfo) selectedRequest.parent).label);
                String amount = ((PayerInfo) selectedRequest.parent).value;
                if (amount != null)
                    amount = AppUtils.formatAmount(amount.replace(",", ""));
                // Unlike the payee branch, this row marks the currency with the rial icon instead
                // of appended text, and it passes the current child count along with the row.
                AppUtils.addTransactionRow(parentLayout, getString(R.string.satchel_Amount), amount, parentLayout.getChildCount(), R.drawable.rial, 0, false);
            }
        }
        String requestState = (String) SatchelListActivity.getStateNames().get(selectedRequest.iconUrl);
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_ReqState), String.valueOf(requestState));
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_ReqDate), String.valueOf(selectedRequest.actionLabel));
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_ExpDate), String.valueOf(selectedRequest.actionUrl));
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_Search_Ref), String.valueOf(selectedRequest.code));
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_Desc), String.valueOf(selectedRequest.label));

    }

}

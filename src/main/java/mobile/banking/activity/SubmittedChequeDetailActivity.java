package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.session.ChequeInfo;
import mobile.banking.util.AppUtils;

/**
 * Detail of the cheque chosen in SubmittedChequeListActivity (or IssuedChequeListActivity); the
 * list sets the static selectedCheque before it starts this screen.
 */
public class SubmittedChequeDetailActivity extends BaseDetailActivity {

    public static ChequeInfo selectedCheque;

    @Override
    public void onPanelReady(LinearLayout containerLayout) {
        // The rows the list shows for a cheque, in the list's order.
        AppUtils.addRowDefault(containerLayout, getString(R.string.cheque_Number), selectedCheque.getChequeNumber());
        AppUtils.addRowDefault(containerLayout, getString(R.string.cheque_Amount),
                AppUtils.formatNegativeWithCommas(selectedCheque.getAmount()) + " " + getString(R.string.balance_Rial));
        AppUtils.addRowDefault(containerLayout, getString(R.string.cheque_NameOfBank), selectedCheque.getBankName());
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.server_report_check_submited);
    }
}

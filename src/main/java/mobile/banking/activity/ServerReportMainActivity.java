/*
 * Builds the menu of server-side reports and opens the screen for the tapped entry. getItems gives
 * each row a type code, and onRowClick maps that code to a target activity, so the two must agree.
 * Rows are produced only when AppUtils.isLoggedIn() returns false.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.bank.model.RequestData;

import alerts.ConfirmTransaction;

import mob.banking.android.R;

import mobile.banking.adapter.ActionListAdapter;
import mobile.banking.enums.AccountPermission;
import mobile.banking.enums.CardRequestType;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;

public class ServerReportMainActivity extends AbstractListActivity {

    public ServerReportMainActivity() {
        super(2);
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.server_report_title);
    }

    @Override
    public final ArrayList getItems() {
        ArrayList list = new ArrayList();
        // When AppUtils.isLoggedIn() returns true, the menu is empty.
        if (AppUtils.isLoggedIn())
            return list;

        //region deposit
        list.add(new RequestData(null, 1, R.drawable.periodic_transfer,
                getResources().getString(R.string.server_report_periodic_transfer_deposit)));
        //endregion
        //region paya
        list.add(new RequestData(null, 2,  R.drawable.periodic_paya,
                getResources().getString(R.string.server_report_periodic_transfer_paya)));
        //endregion
        //region satna
        list.add(new RequestData(null, 3, R.drawable.periodic_satna,
                getResources().getString(R.string.server_report_periodic_transfer_satna)));
        //endregion

        //region check submit
        list.add(new RequestData(null, 4, R.drawable.submitted_cheque,
                getResources().getString(R.string.server_report_check_submited)));
        // The issued-cheque row, code 5, appears only when at least one deposit has the
        // ChequeServices permission. Every other row always appears, so the menu holds seven or
        // eight rows.
        if (DepositUtil.filterDeposits(AccountPermission.ChequeServices).size() > 0)
            list.add(new RequestData(null, 5,
                    R.drawable.issued_cheque, getResources().getString(R.string.server_report_check_issued)));

        list.add(new RequestData(null, 6, R.drawable.paya_list,
                getResources().getString(R.string.server_report_paya_list)));

        list.add(new RequestData(null, 7, R.drawable.satna_list,
                getResources().getString(R.string.server_report_satna_list)));

        list.add(new RequestData(null, 11, R.drawable.pol_list,
                getResources().getString(R.string.server_report_pol_list)));

        return list;
    }

    @Override
    public final boolean isReportBelnotix() {
        return true;
    }

    @Override
    public final void onRowClick(AdapterView<?> parent, View view, int position) {
        Intent targetIntent = null;
        // The row's typeCode, not its position, decides the target, so leaving out row 5 does not
        // shift the others.
        RequestData item = (RequestData) ((ActionListAdapter) adapter).getItem(position);
        int serviceCode = item.typeCode;
        final View cmdView = new View(lastActivity);
        cmdView.setTag("ok");

        // A code with no case leaves targetIntent null, and nothing opens.
        switch (serviceCode) {
            case 1:
                targetIntent = new Intent(this, PeriodicListTransferActivity.class);
                break;
            case 5:
                targetIntent = new Intent(this, IssuedChequeActivity.class);
                break;
            case 2:
                targetIntent = new Intent(this, PeriodicListPayaActivity.class);
                break;
            case 3:
                targetIntent = new Intent(this, PeriodicListSatnaActivity.class);
                break;
            case 4:
                targetIntent = new Intent(this, SubmittedChequeActivity.class);
                break;
            case 9:
                // Code 9 opens ChargeReportMBSActivity only when SessionState.loanDeposits has
                // entries. Otherwise it fires a ChargeReport ConfirmTransaction and leaves
                // targetIntent null.
                ArrayList chargeReports = SessionState.loanDeposits;
                if (chargeReports != null && chargeReports.size() > 0) {
                    targetIntent = new Intent(this, ChargeReportMBSActivity.class);
                } else
                    new ConfirmTransaction(CardRequestType.ChargeReport).fire();
                break;
            case 10:
                targetIntent = new Intent(this, ChargeReportIPGActivity.class);
                break;

            case 6:
                targetIntent = new Intent(this, PayaListActivity.class);
                break;
            case 7:
                targetIntent = new Intent(this, SatnaListActivity.class);
                break;
            case 8:
                targetIntent = new Intent(this, ReportPeriodicBillPaymentActivity.class);
                break;
            case 11:
                targetIntent = new Intent(this, PolListActivity.class);
                break;
        }

        if (targetIntent != null)
            startActivity(targetIntent);
    }
}

/*
 * Lists issued cheques using the submitted-cheque list behaviour, with its own title. Tapping a
 * row hands the tapped ChequeInfo to the detail screen and then opens IssuedChequeDetailActivity.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import mob.banking.android.R;

import mobile.banking.session.ChequeInfo;

public class IssuedChequeListActivity extends SubmittedChequeListActivity {

    @Override
    public final void openChequeDetail(AdapterView<?> arg0, View arg1, int position) {
        ChequeInfo selectedRequestData = (ChequeInfo) adapter.getItem(position);
        // The cheque is passed through a static field rather than an intent extra, so it has to be
        // assigned before startActivity is called.
        SubmittedChequeDetailActivity.selectedCheque = selectedRequestData;
        Intent intent = new Intent(IssuedChequeListActivity.this,
                IssuedChequeDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.server_report_check_issued);
    }
}

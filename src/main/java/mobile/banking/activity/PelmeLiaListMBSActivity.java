/*
 * Shows a list of cheque book entries handed in through the launching intent, and shows a tips
 * panel in place of the list when there is nothing to show. initForm binds the views and resets
 * the static filter fields. setupForm then wraps the intent's list in an adapter, using the
 * listView that initForm found, so initForm must run first. The static filter fields are shared
 * with PelmeLiaSearchMBSActivity, which prefills its inputs from them and writes them back after a
 * successful search. The add icon opens the add screen with request 1001. onAccept fires a report
 * over a default date range, while onReject opens the search screen with request 1003, and
 * onActivityResult reacts to those request codes.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mob.banking.android.R;

import app.ui2.ConfirmCallbacks;
import app.bank.model.RequestData;
import mobile.banking.adapter.ChequeListAdapter2;
import mobile.banking.session.ChequeBookInfo;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ReportDefaultFalse;
import mobile.banking.view.FilterLayout;

public class PelmeLiaListMBSActivity extends BaseActivity implements ConfirmCallbacks {

    public ListView listView;
    public ChequeListAdapter2 adapter;
    /**
     * Raw list holding the ChequeBookInfo items from the intent; the same instance is given to the
     * adapter, so updateVisibility checks exactly what the list displays.
     */
    public ArrayList chequeBookInfos;
    public View tipsLayout;
    public TextView tipsTextView;
    public FilterLayout filterLayout;
    public ImageView addImageView;


    /**
     * Static so the values outlive this activity and can be read and written by
     * PelmeLiaSearchMBSActivity; initForm and clearFilterFields reset the strings and filterBank
     * to null and filterRadioId to 0.
     */
    public static String filterChequeNumber;
    public static String filterAmountFrom;
    public static String filterAmountTo;
    public static String filterDateFrom;
    public static String filterDateTo;
    public static int filterRadioId;
    public static RequestData filterBank;
    public static boolean filterSelected;
    /**
     * Filled from the "alert_bundle" result extra when the add screen returns OK under request
     * 1001 or 1002.
     */
    public ChequeBookInfo selectedChequeBookInfo;


    /**
     * Static helper taking the activity: a null or empty list shows the tips panel with the
     * no-result text and hides the list; otherwise the list is shown and the tips hidden, and the
     * tips text is left as it was.
     */
    public static void updateVisibility(
            PelmeLiaListMBSActivity cheque_list) {
        if (cheque_list.chequeBookInfos == null || cheque_list.chequeBookInfos.size() == 0) {
            cheque_list.tipsLayout.setVisibility(View.VISIBLE);
            cheque_list.listView.setVisibility(View.GONE);
            cheque_list.tipsTextView.setText(R.string.cheque_reminder_no_result);
        } else {
            cheque_list.listView.setVisibility(View.VISIBLE);
            cheque_list.tipsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAccept() {
        try {
            ReportDefaultFalse reportDefaultFalse = new ReportDefaultFalse();
            // The from and to dates run from one day ago to 365 days ahead, the same defaults the
            // search screen puts in its date fields.
            reportDefaultFalse.serviceCode = AppUtils.getDateAfterDays(-1);
            reportDefaultFalse.trackingCode = AppUtils.getDateAfterDays(365);
            reportDefaultFalse.fire();
        } catch (Exception e) {
            // Any failure while building or firing the report is shown as a long toast carrying
            // the exception text.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onReject() {
        try {
            // Request code 1003 lets onActivityResult switch to the waiting message once the
            // search screen returns RESULT_OK.
            startActivityForResult(new Intent(BaseActivity.lastActivity, PelmeLiaSearchMBSActivity.class), 1003);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.cheque_reminder_add);
    }

    @Override
    public void handleOk() {
    }

    @Override
    public boolean hasOkCommand() {
        return false;
    }

    /** Clears the search filter fields, as initForm does (the list reply does it when the filter is off). */
    public void clearFilterFields() {
        filterChequeNumber = null;
        filterAmountFrom = null;
        filterAmountTo = null;
        filterDateFrom = null;
        filterDateTo = null;
        filterRadioId = 0;
        filterBank = null;
    }

    @Override
    public void initForm() {
        setContentView(R.layout.activity_cheque_reminder_list_mbs);
        // Resetting here makes each new list screen start with no filter, so the search screen
        // opens with its own defaults.
        filterChequeNumber = null;
        filterAmountFrom = null;
        filterAmountTo = null;
        filterDateFrom = null;
        filterDateTo = null;
        filterRadioId = 0;
        filterBank = null;

        // set fields
        listView = (ListView) findViewById(R.id.mainListView);
        tipsLayout = findViewById(R.id.pelmeLiaTipsLinearLayout);
        tipsTextView = (TextView) findViewById(R.id.pelmeLiaTipsTextView);

        // show list and hide tips
        listView.setVisibility(View.VISIBLE);
        tipsLayout.setVisibility(View.GONE);

        filterLayout = findViewById(R.id.layoutFilter);
        // This activity receives the filter layout's clicks, which arrive through the
        // ConfirmCallbacks methods above.
        filterLayout.setFilterClickListener(this);
        filterLayout.setTextFilter(getString(R.string.cheque_Reminder_Filter));

        addImageView = (ImageView) findViewById(R.id.rightImageView);
        addImageView.setVisibility(View.VISIBLE);
        addImageView.setImageDrawable(ContextCompat.getDrawable(BaseActivity.lastActivity, R.drawable.config_add));
        Button but = (Button) findViewById(R.id.buttonFilter);
        // Clicks on the add icon reach onClick, which sends them to the add screen.
        addImageView.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 1003:
                    // After a successful search the list stays hidden behind the waiting text;
                    // updateVisibility is what shows the list again once chequeBookInfos has
                    // entries.
                    tipsLayout.setVisibility(View.VISIBLE);
                    tipsTextView.setText(R.string.cheque_reminder_wait);
                    listView.setVisibility(View.GONE);
                    break;
                case 1001:
                case 1002:
                    // Needs a non-null result intent carrying an "alert_bundle" bundle; otherwise
                    // the chained calls throw.
                    selectedChequeBookInfo = data.getBundleExtra("alert_bundle").getParcelable("cheque_reminder");
                    break;
            }
        }
    }

    @Override
     public void onClick(View v) {
      // Compared by identity, so only the add icon is handled here and every other view falls
      // through to BaseActivity.
      if (v == addImageView) {
          startActivityForResult(new Intent(this, PelmeLiaAddMBSActivity.class), 1001);
        } else {
          super.onClick(v);
      }

    }

    @Override
    public void setupForm() {

        // A missing "cheque_book_info" extra gives an empty list, so neither the adapter nor
        // updateVisibility ever sees null.
        chequeBookInfos = getIntent().getParcelableArrayListExtra("cheque_book_info");
        if (chequeBookInfos == null)
            chequeBookInfos = new ArrayList<ChequeBookInfo>();

        adapter = new ChequeListAdapter2(this, 0, chequeBookInfos, 2);
        adapter.activity = this;
        adapter.items = chequeBookInfos;
        listView.setAdapter(adapter);


        // The base setup runs only after the adapter is attached.
        super.setupForm();


    }


}

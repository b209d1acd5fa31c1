/*
 * Lists charge reports held in the static chargeReports list, which other code fills before this
 * screen opens. setupForm points an adapter at that same list, routes row taps through an
 * ItemClickDispatcher, refreshes the adapter and only then runs the base setupForm.
 */
package mobile.banking.activity;

import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.adapter.MobileBankingListAdapter;

public class MBSChargeReportResultActivity extends BaseActivity {

    /**
     * Shared static list. The adapter keeps this same reference rather than a copy, so items added
     * to it before notifyDataSetChanged appear in the list.
     */
    public static ArrayList chargeReports = new ArrayList();
    public MobileBankingListAdapter adapter;
    public ListView listView;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.chargeReport2);
    }

    @Override
    public final void handleOk() {

    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_common_list);
        listView = (ListView) findViewById(R.id.mainListView);
    }

    @Override
    public final void setupForm() {
        adapter = new MobileBankingListAdapter(1);
        new ArrayList<>();
        adapter.context = this;
        adapter.items = chargeReports;
        adapter.layoutResId = R.layout.view_charge_report;
        listView.setAdapter(adapter);
        // Row taps are handled by an ItemClickDispatcher bound to this activity and the code 8.
        listView.setOnItemClickListener(new ItemClickDispatcher(this, 8));
        adapter.notifyDataSetChanged();
        super.setupForm();

    }
}

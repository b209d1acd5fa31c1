/*
 * Lists pending settlement results from the static pendingList, which callers fill before opening
 * the screen. setupForm connects a mode-3 ListResultAdapter to that list, routes row taps through
 * ItemClickDispatcher with code 11, and shows the support-info area. The screen offers no OK
 * action.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.adapter.ListResultAdapter;
import mobile.banking.util.BankListHelper;

public class PolListResultActivity extends BaseActivity {

    public ListView             listView;
    public ListResultAdapter    adapter;
    /**
     * The adapter receives this same list object, so assigning a new list here after setupForm
     * does not change what the adapter shows.
     */
    public static ArrayList pendingList = new ArrayList<>();

    @Override
    public final String getActivityTitle() {
        return getString(R.string.server_report_pol_list);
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
        ListResultAdapter resultAdapter = new ListResultAdapter(3);
        resultAdapter.activity = this;
        resultAdapter.items = pendingList;
        resultAdapter.layoutResId = R.layout.view_transfer_list_result;
        adapter = resultAdapter;
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickDispatcher(this,11));

        LinearLayout supportLayout = findViewById(R.id.supportLayout);
        if (supportLayout != null) {
            supportLayout.setVisibility(View.VISIBLE);
            BankListHelper.addSupportInfoView(supportLayout);
        }

        // The base setup runs last, after the adapter and the click listener already exist.
        super.setupForm();
    }

    @Override
    public final void handleOk(){

    }

}

/*
 * Lists Satna transfer results from the static satnaItems, which must be filled before setupForm
 * runs. setupForm builds a ListResultAdapter over that list with the transfer-result row layout,
 * and sends item clicks to an ItemClickDispatcher. The screen has no OK command.
 */
package mobile.banking.activity;

import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.adapter.ListResultAdapter;

public class SatnaListResultActivity extends BaseActivity {

    /**
     * Shared across instances. The adapter is given this same list object, not a copy.
     */
    public static ArrayList satnaItems = new ArrayList<>();
    public ListResultAdapter adapter;
    public ListView listView;

    @Override
    public final String getActivityTitle() {
        return this.getString(R.string.server_report_satna_list);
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
        // initForm must run before setupForm, because setupForm uses the listView found here.
        setContentView(R.layout.activity_common_list);
        listView = (ListView) findViewById(R.id.mainListView);
    }

    @Override
    public final void setupForm() {
        ArrayList items = satnaItems;
        int layoutId = R.layout.view_transfer_list_result;
        ListResultAdapter listAdapter = new ListResultAdapter(4);
        new ArrayList<>();
        listAdapter.activity = this;
        // Items and layout are set on the adapter before it is attached to the list view.
        listAdapter.items = items;
        listAdapter.layoutResId = layoutId;
        adapter = listAdapter;
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new ItemClickDispatcher(this, 14));
        super.setupForm();
    }
}

/*
 * Shows Paya list results held in the static resultItems list, which the caller fills before
 * opening the screen. The screen has no OK action.
 */
package mobile.banking.activity;

import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.adapter.ListResultAdapter;

/**
 * Displays result items.
 */
public class PayaListResultActivity extends BaseActivity {

    public static ArrayList resultItems = new ArrayList();

    public ListView resultListView;
    public ListResultAdapter resultAdapter;

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void handleOk() {

    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_common_list);
        resultListView = findViewById(R.id.mainListView);
    }

    @Override
    public final void setupForm() {
        ArrayList items = resultItems;
        int layoutResId = R.layout.view_transfer_list_result;
        ListResultAdapter adapter = new ListResultAdapter(2);
        new ArrayList();
        adapter.activity = this;
        // The adapter keeps a reference to the same static list, so changes made to that list
        // object appear in this adapter.
        adapter.items = items;
        adapter.layoutResId = layoutResId;
        resultAdapter = adapter;
        resultListView.setAdapter(adapter);
        resultListView.setOnItemClickListener(new ItemClickDispatcher(this, 9));
        super.setupForm();
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.server_report_paya_list);
    }
}

package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.adapter.ListResultAdapter;
import mobile.banking.session.ChequeInfo;

/**
 * Submitted-cheque list, filled from the static cheques that ChequeListRequest sets before the
 * screen starts; opening a row shows the submitted-cheque detail screen.
 */
public class SubmittedChequeListActivity extends BaseActivity {

    public static ArrayList cheques = new ArrayList<>();
    public ListResultAdapter adapter;
    public ListView listView;

    @Override
    public String getActivityTitle() {
        return getString(R.string.server_report_check_submited);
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
        // ListResultAdapter type 0 draws ChequeInfo rows for this screen.
        ListResultAdapter listAdapter = new ListResultAdapter(0);
        listAdapter.activity = this;
        listAdapter.items = cheques;
        listAdapter.layoutResId = R.layout.view_double_title_value;
        adapter = listAdapter;
        listView.setAdapter(listAdapter);
        // 15 is no numbered case of ItemClickDispatcher, so taps reach its default arm,
        // openChequeDetail.
        listView.setOnItemClickListener(new ItemClickDispatcher(this, 15));
        super.setupForm();
    }

    public void openChequeDetail(AdapterView<?> parent, View view, int position) {
        SubmittedChequeDetailActivity.selectedCheque = (ChequeInfo) adapter.getItem(position);
        startActivity(new Intent(this, SubmittedChequeDetailActivity.class));
    }
}

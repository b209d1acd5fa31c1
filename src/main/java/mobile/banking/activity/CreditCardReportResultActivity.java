/*
 * Lists credit card report results from the credit_card_report_result extra in a ListView through
 * a ListResultAdapter(1) with the double title/value row layout; item clicks go to
 * ItemClickDispatcher(this, 5). reportResults is static, so when the extra is missing the list
 * kept from an earlier use, or the initial empty list, is shown.
 */
package mobile.banking.activity;

import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.adapter.ListResultAdapter;

public class CreditCardReportResultActivity extends BaseActivity {

    public ListView listView;
    public static ArrayList reportResults = new ArrayList();

    @Override
    public final void initForm() {
        try {
            setContentView(R.layout.activity_common_list);

            //Get views
            listView = (ListView) findViewById(R.id.mainListView);

            // The extra replaces the shared static list.
            if (getIntent().hasExtra("credit_card_report_result") && getIntent().getExtras() != null) {
                reportResults = (ArrayList) getIntent().getSerializableExtra("credit_card_report_result");
            }

        } catch (Exception e) {
        }
    }

    @Override
    public final void setupForm() {
        int listViewId = R.layout.view_double_title_value;

        ArrayList list = reportResults;

        ListResultAdapter adapter = new ListResultAdapter(1);
        new ArrayList<>();
        adapter.activity = this;
        // The adapter is given the same list object as reportResults, not a copy.
        adapter.items = list;
        adapter.layoutResId = listViewId;
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickDispatcher(this, 5));

        super.setupForm();
    }

    @Override
    public final boolean hasOkCommand() {
        // No OK command; handleOk is therefore left empty.
        return false;
    }

    @Override
    public final void handleOk() {
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.server_report_creditCard_list);
    }
}

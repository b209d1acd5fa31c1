/*
 * Lists the operations stored in the static operations table in ascending key order and opens the
 * operation detail screen for a tapped one. Records go from the table through getOperation into
 * the adapter. The chosen record is handed over in a static field of
 * SatchelOperationReportActivity. The lazily built type and state tables translate the coded body
 * and footer fields on that detail screen, and they read lastActivity's resources on first use.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Hashtable;

import mob.banking.android.R;
import mobile.banking.adapter.MobileBankingListAdapter;
import mobile.banking.session.SimpleRecord;

public class SatchelOperationListActivity extends BaseActivity {
    public ListView listView;
    /**
     * The table is filled elsewhere. Its keys must be Integer values 1 through size() with no
     * gaps, because setupForm fetches each entry by its number.
     */
    public static final Hashtable operations = new Hashtable();
    public static Hashtable typeNames;
    public static Hashtable stateNames;

    public static Hashtable getTypeNames() {
        if (typeNames == null) {
            typeNames = new Hashtable();
            typeNames.put("0", lastActivity.getString(R.string.satchel_All));
            typeNames.put("1", lastActivity.getString(R.string.satchel_CreateDocument));
            typeNames.put("2", lastActivity.getString(R.string.satchel_CancelDocument));
            typeNames.put("3", lastActivity.getString(R.string.satchel_SignDocument));
            typeNames.put("4", lastActivity.getString(R.string.satchel_CancelSignDocument));
            typeNames.put("5", lastActivity.getString(R.string.satchel_Execute));
        }
        return typeNames;
    }

    public static Hashtable getStateNames() {
        if (stateNames == null) {
            stateNames = new Hashtable();
            stateNames.put("1", lastActivity.getString(R.string.satchel_Waiting));
            stateNames.put("2", lastActivity.getString(R.string.satchel_Done));
            stateNames.put("3", lastActivity.getString(R.string.satchel_Sent));
        }
        return stateNames;
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.service_Satchel);
    }

    @Override
    public final void initForm() {
        this.setContentView(R.layout.activity_satchel_list);
        listView = (ListView) findViewById(R.id.mainListView);
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        ArrayList requests = new ArrayList();
        // With two operations this reads key 1 and then key 2, which is the opposite order to the
        // satchel request list.
        for( int i = 0; i < operations.size(); i++ ) {
            requests.add(getOperation(i+1));
        }
        MobileBankingListAdapter mAdapter = new MobileBankingListAdapter(8);
        new ArrayList();
        mAdapter.context = this;
        mAdapter.items = requests;
        mAdapter.layoutResId = R.layout.view_satchel_more;
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The record goes through a static field, and the report screen reads it when it
            // builds its panel.
            SatchelOperationReportActivity.selectedOperation = (SimpleRecord) parent.getItemAtPosition(position);
            startActivity(new Intent(this, SatchelOperationReportActivity.class));
        });
    }

    private SimpleRecord getOperation(int index) {
        // The int is autoboxed to Integer for the lookup. A missing key returns null, and the next
        // line then throws.
        SimpleRecord record = (SimpleRecord) operations.get(index);
        record.title = record.title;
        return record;
    }
}

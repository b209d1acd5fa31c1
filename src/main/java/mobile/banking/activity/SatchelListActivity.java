/*
 * Lists the satchel requests held in the session cache in reverse key order and opens the detail
 * screen for a tapped one. It also owns the static code-to-text tables for request types and
 * states, which the detail screen uses to render a record's coded fields. The tables are built
 * lazily from lastActivity's resources, so the first call needs lastActivity to be set. Their text
 * stays in whatever language was active at that first call.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Hashtable;

import mob.banking.android.R;
import mobile.banking.adapter.MobileBankingListAdapter;
import mobile.banking.session.CompositeRecord;
import mobile.banking.session.SessionState;

public class SatchelListActivity extends BaseActivity {
    public ListView listView;
    /**
     * The keys are request-type codes as strings, and "-1" is the entry for all types.
     */
    public static Hashtable typeNames;
    public static Hashtable stateNames;

    public static Hashtable getTypeNames() {
        if (typeNames == null) {
            typeNames = new Hashtable();
            typeNames.put("-1", lastActivity.getResources().getString(R.string.satchel_All));
            typeNames.put("301", lastActivity.getResources().getString(R.string.satchel_Transfer));
            typeNames.put("828", lastActivity.getResources().getString(R.string.satchel_Paya));
            typeNames.put("825", lastActivity.getResources().getString(R.string.satchel_satna));
            typeNames.put("821", lastActivity.getResources().getString(R.string.satchel_PayInstallment));
        }
        return typeNames;
    }

    public static Hashtable getStateNames() {
        if (stateNames == null) {
            stateNames = new Hashtable();
            stateNames.put("1", lastActivity.getString(R.string.satchel_ReadyToExecute));
            stateNames.put("2", lastActivity.getString(R.string.satchel_Waiting));
            stateNames.put("3", lastActivity.getString(R.string.satchel_Done));
            // Codes "3" and "-1" both map to the same done text, so the shown label cannot tell
            // them apart.
            stateNames.put("-1", lastActivity.getString(R.string.satchel_Done));
            stateNames.put("4", lastActivity.getString(R.string.satchel_Canceled));
            stateNames.put("6", lastActivity.getString(R.string.satchel_Sent));
        }
        return stateNames;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.service_Satchel);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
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
        // the cache is keyed from 1 upwards; the newest request is listed first
        for( int i = 0; i < SessionState.sessionPropertiesCache.size(); i++ ) {
            // With three cached entries, i = 0, 1, 2 reads keys 3, 2 and 1 in that order.
            requests.add( (CompositeRecord)SessionState.sessionPropertiesCache.get(SessionState.sessionPropertiesCache.size() - i) );
        }
        // The adapter holds the records themselves, so the click handler gets back the exact
        // record that was tapped.
        MobileBankingListAdapter mAdapter = new MobileBankingListAdapter(7);
        new ArrayList();
        mAdapter.context = this;
        mAdapter.items = requests;
        mAdapter.layoutResId = R.layout.view_satchel_info;
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The record goes through a static field instead of the Intent, and the detail screen
            // reads it when it builds its panel.
            SatchelInfoReportActivity.selectedRequest = (CompositeRecord) parent.getItemAtPosition(position);
            startActivity(new Intent(this, SatchelInfoReportActivity.class));
        });
    }
}

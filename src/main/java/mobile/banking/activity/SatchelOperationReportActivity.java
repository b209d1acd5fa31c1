/*
 * Shows one satchel operation as label/value rows, reading the record that
 * SatchelOperationListActivity left in selectedOperation. The coded body and footer become type
 * and state text through that list screen's tables.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;
import mobile.banking.session.SimpleRecord;
import mobile.banking.util.AppUtils;

public class SatchelOperationReportActivity extends BaseDetailActivity {
    @Override
    public final String getActivityTitle() {
        return getString(R.string.satchel_Detail);
    }

    /**
     * This must be set before the activity starts, and this screen does not clear it after
     * display.
     */
    public static SimpleRecord selectedOperation;

    @Override
    public final void onPanelReady(LinearLayout parentLayout) {
        // An unknown code gives null, which String.valueOf below renders as "null".
        String requestType = (String) SatchelOperationListActivity.getTypeNames().get(selectedOperation.body);
        String requestState = (String) SatchelOperationListActivity.getStateNames().get(selectedOperation.footer);
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_operation_sequence),String.valueOf(selectedOperation.rank));
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_AgentName), String.valueOf(selectedOperation.title));
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_OperationType), String.valueOf(requestType));
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_State), String.valueOf(requestState));
        AppUtils.addRowDefault(parentLayout, getString(R.string.satchel_Date), String.valueOf(selectedOperation.iconUrl));
    }
}

/*
 * Adds a sync tray to list screens of saved entities. After each refresh, the tray is visible only
 * when the list has entries, the customer is not temporary and the user is logged in. The tray's
 * two labels show the delete and insert sync times; here these are dash placeholders that
 * subclasses can override. Exceptions during setup or refresh are logged rather than thrown.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

import mobile.banking.session.SessionState;
import mobile.banking.util.Log;
import mobile.banking.util.AppUtils;

public abstract class EntityBaseListActivity extends SuperCardDepositShebaSelectActivity {


    protected LinearLayout vSyncTray;
    protected TextView vSyncTrayDeleteTextView;
    protected TextView vSyncTrayInsertTextView;

    protected boolean showSyncTable() {
        return !SessionState.isTempCustomer() && AppUtils.isLoggedIn();
    }


    @Override
    protected void refreshEntities() {
        try {
            super.refreshEntities();
            // A null or empty list hides the tray whatever the login state.
            if (entities == null || entities.isEmpty()) {
                vSyncTray.setVisibility(View.GONE);
            } else {
                vSyncTray.setVisibility(showSyncTable() ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :refreshEntities", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the tray's visibility in step with entities changed on
        // other screens.
        refreshEntities();
    }

    @Override
    protected void initForm() {
        try {
            // The tray views are looked up only after super.initForm returns. An exception
            // anywhere in this block is logged, and the remaining steps are skipped.
            super.initForm();
            vSyncTray = (LinearLayout) findViewById(R.id.syncTray);
            vSyncTrayDeleteTextView = (TextView) findViewById(R.id.syncTrayDelete);
            vSyncTrayInsertTextView = (TextView) findViewById(R.id.syncTrayInsert);
            vSyncTrayDeleteTextView.setText(getDeleteSyncTime());
            vSyncTrayInsertTextView.setText(getInsertSyncTime());
            handleCloseImage();

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :initForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void handleCloseImage() {
        // Hides the close image only in layouts that contain one.
        if (findViewById(R.id.image_close) != null)
            findViewById(R.id.image_close).setVisibility(View.GONE);
    }


    protected String getDeleteSyncTime() {
        return "-- / -- / -- -- : -- : --";
    }

    protected String getInsertSyncTime() {
        return "-- / -- / -- -- : -- : --";
    }


}

/*
 * Shows the active sessions of the user's phone number from the static sessionList, which must be
 * filled before setupForm runs and hold at least one item. The first entry's phone labels both
 * headings, the entry matching this device's id fills the description, and the remaining sessions
 * go to the list adapter.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.prefs.keys.DisplayItem;

import mob.banking.android.R;

import mobile.banking.adapter.MobileBankingListAdapter;
import mobile.banking.util.AppUtils;

public class ActiveSessionsActivity extends BaseActivity {

    public static ArrayList<DisplayItem> sessionList;

    public ListView sessionListView;
    public MobileBankingListAdapter sessionAdapter;
    public TextView descriptionText;
    public TextView currentText;
    public TextView otherText;
    public View emptyListView;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.setting_ActiveDevices);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_session_list);
        sessionListView = findViewById(R.id.mainListView);
        ImageView deActiveIcon = findViewById(R.id.iconDeActive);
        deActiveIcon.setVisibility(View.GONE);
        descriptionText = findViewById(R.id.textViewDescription);
        currentText = findViewById(R.id.textViewCurrent);
        otherText = findViewById(R.id.textViewOther);
        emptyListView = findViewById(R.id.emptyList);
    }

    @Override
    public final void setupForm() {
        // Reads item 0, so an empty list throws here. A leading 98 is replaced by 0 for display:
        // "98123" becomes "0123".
        String phoneNumber = sessionList.get(0).phoneNumber;
        if (phoneNumber.startsWith("98")) {
            phoneNumber = "0" + phoneNumber.substring(2);
        }
        String deviceId = AppUtils.getDeviceId();
        currentText.setText(getString(R.string.activeSession_Current) + " " + phoneNumber);
        otherText.setText(getString(R.string.activeSession_Other) + " " + phoneNumber);

        int userIndex = -1;
        // The last match wins, so with duplicate device ids the later entry is treated as current.
        for (int i = 0; i < sessionList.size(); i++) {
            if (sessionList.get(i).deviceId.equals(deviceId))
                userIndex = i;
        }
        if (userIndex > -1)
            descriptionText.setText(AppUtils.buildDeviceInfo(sessionList.get(userIndex)));
        else
            descriptionText.setText(getString(R.string.activeSession_alert2));
        // The current device is left out of a copy that the list shows; the shared static list
        // keeps it, so the screen set up again (after a rotation) still finds it.
        ArrayList<DisplayItem> otherSessions = new ArrayList<>(sessionList);
        // userIndex is an int, so remove drops the element at that position rather than an equal
        // object.
        if (userIndex > -1)
            otherSessions.remove(userIndex);

        sessionAdapter = new MobileBankingListAdapter((List) otherSessions, (BaseActivity) this, R.layout.view_session);
        sessionListView.setAdapter(sessionAdapter);

        // The 2 selects this screen's handling inside ItemClickDispatcher; the devices screen
        // passes 1.
        sessionListView.setOnItemClickListener(new ItemClickDispatcher(this, 2));

        // With items, nothing here changes the visibility of the list or the empty view.
        if (sessionAdapter.items.size() == 0) {
            otherText.setVisibility(View.VISIBLE);
            sessionListView.setVisibility(View.GONE);
            emptyListView.setVisibility(View.VISIBLE);
        }
        super.setupForm();
    }

}

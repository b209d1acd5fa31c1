/*
 * Lists the user's registered devices from the static sessionList, which must be set before
 * setupForm runs. setupForm finds the entry whose firstValue matches this device's id, shows its
 * details in the header, and hands a copy without it to the adapter. removeDevice later drops a
 * device from both the shared list and the adapter, and switches to the empty view once none
 * remain.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import app.prefs.keys.ConfigStrings;

import mob.banking.android.R;

import mobile.banking.adapter.ActiveDeviceAdapter;
import mobile.banking.util.AppUtils;

public class ActiveDevicesActivity extends BaseActivity
{
    /**
     * Raw list shared across instances; its items are cast to ConfigStrings, whose firstValue is
     * compared with device ids.
     */
    public static ArrayList sessionList;

    public ListView sessionListView;
    public ActiveDeviceAdapter sessionAdapter;
    public TextView descriptionText;
    public TextView currentText;
    public TextView otherText;
    public View emptyListView;

    public final void removeDevice(String deviceId)
    {
        // Stops at the first match; an unknown id removes nothing but still refreshes the list.
        // Removal from sessionList uses the adapter's item object, so it depends on the shared
        // list holding that object or an equal one.
        for (int i = 0; i < sessionAdapter.items.size(); i++) {
            if (((ConfigStrings) sessionAdapter.getItem(i)).firstValue.equals(deviceId)) {
                sessionList.remove(sessionAdapter.getItem(i));
                sessionAdapter.items.remove(i);
                break;
            }
        }

        sessionAdapter.notifyDataSetChanged();

         // The "other devices" heading stays visible in both cases; only the list and the empty
         // view swap.
         if(sessionAdapter.items.size() == 0)
        {
            otherText.setVisibility(View.VISIBLE);
            sessionListView.setVisibility(View.GONE);
            emptyListView.setVisibility(View.VISIBLE);
        }
        else
        {
            otherText.setVisibility(View.VISIBLE);
            sessionListView.setVisibility(View.VISIBLE);
            emptyListView.setVisibility(View.GONE);
        }
    }

    @Override
    public final String getActivityTitle()
    {
        return getString(R.string.setting_ActiveDevices);
    }

    @Override
    public final boolean hasOkCommand()
    {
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
    public final void setupForm()
    {
        String deviceId = AppUtils.getDeviceId();
        currentText.setText(getString(R.string.activeDevice_Current));
        otherText.setText(getString(R.string.activeDevice_Other));

        int     userIndex = -1;
        // The loop keeps the last match, so with duplicate ids the later entry is treated as the
        // current device.
        for (int i = 0; i < sessionList.size(); i++) {
            if (((ConfigStrings) sessionList.get(i)).firstValue.equals(deviceId))
                userIndex = i;
        }
        if (userIndex > -1)
            descriptionText.setText(AppUtils.buildSessionInfo((ConfigStrings) sessionList.get(userIndex)));
        else
            descriptionText.setText(getString(R.string.activeSession_alert2));
        // The current device is left out of a copy, so the adapter shows only the other devices;
        // the shared static list keeps it for the screen set up again (after a rotation).
        ArrayList otherDevices = new ArrayList(sessionList);
        if (userIndex > -1)
            otherDevices.remove(userIndex);

        sessionAdapter = new ActiveDeviceAdapter(otherDevices, ActiveDevicesActivity.this, R.layout.view_session);
        sessionListView.setAdapter(sessionAdapter);

        sessionListView.setOnItemClickListener(new ItemClickDispatcher(this, 1));

        // With items, nothing here changes the visibility of the list or the empty view.
        if(sessionAdapter.items.size() == 0)
        {
            otherText.setVisibility(View.VISIBLE);
            sessionListView.setVisibility(View.GONE);
            emptyListView.setVisibility(View.VISIBLE);
        }
        super.setupForm();
    }
}

package mobile.banking.adapter;

import java.util.ArrayList;
import java.util.List;

import app.prefs.keys.ConfigStrings;

import mobile.banking.activity.BaseActivity;
import mobile.banking.util.AppUtils;

/**
 * The active-devices list of ActiveDevicesActivity: the session row (view type 0) of
 * MobileBankingListAdapter, whose items are ConfigStrings rows of a ChequeListResponse instead of
 * DisplayItem sessions, so each row's text is built from the device's strings.
 */
public final class ActiveDeviceAdapter extends MobileBankingListAdapter {

    public ActiveDeviceAdapter(ArrayList items, BaseActivity activity, int layoutResId) {
        super((List) items, activity, layoutResId);
    }

    @Override
    public String toDisplayText(Object object) {
        return AppUtils.buildSessionInfo((ConfigStrings) object);
    }
}

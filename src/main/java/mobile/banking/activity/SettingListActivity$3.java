/*
 * Handles the reply to the notification fetch started from the settings list's push-inbox row. On
 * success the reply is parsed into a list and the inbox screen is started with it under
 * "private_notifications". On failure the server's message is shown as a long toast. The Parcel
 * methods write no state.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Parcel;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.AppUtils;
import mobile.banking.util.MessageType;

class SettingListActivity$3 implements IResultCallback {
    /**
     * The screen that sent the request; both outcomes start activities or show toasts on it.
     */
    public final SettingListActivity activity;

    public SettingListActivity$3(SettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        SettingListActivity activity = this.activity;
        try {
            ArrayList notificationArrayList;

            // The reply is parsed from its string form into a list; any parse failure is logged and
            // reported, and the inbox does not open.
            notificationArrayList = (ArrayList) new com.google.gson.Gson().fromJson(result.toString(), new NotificationMessageListType().getType());
            Intent intent = new Intent(activity, DotinInboxListActivity.class);
            // ArrayList is Serializable, so the whole parsed list goes into the intent under this
            // key.
            intent.putExtra("private_notifications",  notificationArrayList);
            activity.startActivity(intent);

        } catch (Exception ex) {
            Log.e("SettingListActivity", "Could not open inbox", ex);
            AppUtils.showToast(activity,
                    Toast.LENGTH_LONG, activity.getString(R.string.alert_error2), MessageType.Fail);
        }
    }

    @Override
    public void onFailure(Object message) {
        // A null failure message shows no toast, so the user gets no feedback in that case.
        if(message!=null) {
            AppUtils.showToast(activity,
                    Toast.LENGTH_LONG, message.toString(), MessageType.Fail);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written to the parcel, so the held activity is not carried through a parcel round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

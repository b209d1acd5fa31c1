/*
 * Handles the reply to a notification page request from fetchNotifications. On success it parses
 * the reply's JSON text with Gson into a list and posts a FetchResultRunnable carrying that list
 * to the activity's UI thread. On failure it posts a FetchFailedRunnable there instead.
 */
package mobile.banking.activity;

import android.os.Parcel;

import java.util.List;

import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.Log;

import com.google.gson.Gson;

class NotificationListActivity$10
        implements IResultCallback {
    final NotificationListActivity activity;
    final boolean isPublic;

    public void onSuccess(Object output) {
        try {
            String messagePayload = output.toString();
            Gson gson = new Gson();
            // NotificationListType supplies the target Type. If parsing throws, the catch only
            // logs it, and no runnable reaches the UI thread.
            List messages = (List)gson.fromJson(messagePayload, (new NotificationListType(this)).getType());
            activity.runOnUiThread(new FetchResultRunnable(this, messages));
        }
        catch (Exception ex) {
            Log.e(null, "", ex);
        }
    }

    public void onFailure(Object errorCode) {
        try {
            activity.runOnUiThread(new FetchFailedRunnable(this));
        }
        catch (Exception ex) {
            Log.e(null, "", ex);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel p, int i) {
    }

    NotificationListActivity$10(NotificationListActivity activity, boolean flag) {
        this.activity = activity;
        isPublic = flag;
    }
}

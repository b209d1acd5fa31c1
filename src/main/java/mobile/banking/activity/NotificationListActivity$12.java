/*
 * Handles the reply to the batch delete sent by deleteMultiNotifications. Success calls
 * onMultiDeleteSuccess on the activity, which drops the matching rows. Failure is only logged at
 * debug level, so the user is shown nothing.
 */
package mobile.banking.activity;

import android.os.Parcel;

import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.Log;

class NotificationListActivity$12
        implements IResultCallback<String, String> {
    final NotificationListActivity activity;

    public void onSuccess(String output) {
        activity.onMultiDeleteSuccess();
    }

    public void onFailure(String errorCode) {
        Log.d(null, "Delete Multi Message (Failed)");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel p, int i) {
    }

    NotificationListActivity$12(NotificationListActivity activity) {
        this.activity = activity;
    }
}

/*
 * Handles the reply to a single-message delete made through a DeleteConfirmListener. Success calls
 * onDeleteSuccess on that listener's activity. Failure logs the error code and shows it as a long
 * fail toast on GeneralActivity.lastActivity, not necessarily on that activity.
 */
package mobile.banking.activity;

import android.os.Parcel;
import android.widget.Toast;

import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.Log;
import mobile.banking.util.Notifier;
import mobile.banking.util.ResultType;

class NotificationListActivity$6$1
        implements IResultCallback<String, String> {
    final DeleteConfirmListener listener;

    public void onSuccess(String output) {
        listener.activity.onDeleteSuccess();
    }

    public void onFailure(String errorCode) {
        Log.d(null, "Delete Message (Failed)" + errorCode);
        Notifier.showMessage(GeneralActivity.lastActivity, Toast.LENGTH_LONG, errorCode, ResultType.Fail);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel p, int i) {
    }

    NotificationListActivity$6$1(DeleteConfirmListener listener) {
        this.listener = listener;
    }
}

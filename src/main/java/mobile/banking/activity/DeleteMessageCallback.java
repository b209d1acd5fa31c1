/*
 * Handles the server reply to a single-notification delete. On success it removes the matching row
 * from the inbox activity's adapter and posts a follow-up task to the UI thread. On failure it
 * shows the error text as a long toast.
 */
package mobile.banking.activity;

import android.os.Parcel;
import android.widget.Toast;

import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;

class DeleteMessageCallback implements IResultCallback<String, String> {

    public final DialogActionListener3 listener;

    public DeleteMessageCallback(DialogActionListener3 listener) {
        this.listener = listener;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void onSuccess(String message) {
        // The listener's holder must be a DotinInboxListActivity; this cast sits before the try
        // block, so any other holder type throws out of onSuccess.
        DotinInboxListActivity activity = (DotinInboxListActivity) listener.holder;
        try {
            if (activity.deleteRequest != null) {
                // Scans from the last row back and stops at the first match, so only one row is
                // removed even if ids repeat.
                for (int i = activity.adapter.getCount() - 1; i >= 0; i--) {
                    {
                        if (activity.adapter.getItem(i).getMessageId() == activity.deleteRequest.getId()) {
                            activity.adapter.items.remove(i);
                            break;
                        }
                    }
                }
            }
            // Posted even when deleteRequest is null, so the follow-up UI task runs whether or not
            // a row was removed.
            activity.runOnUiThread(new ActivityTaskRunnable(activity, 2));
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final void onFailure(String errorMessage) {
        DialogUtil.showMessage(BaseActivity.lastActivity, Toast.LENGTH_LONG, errorMessage, MessageType.Fail);
    }

    /**
     * Writes nothing, so this callback carries no state through a Parcel.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}

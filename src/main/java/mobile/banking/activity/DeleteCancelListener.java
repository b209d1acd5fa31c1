package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * Cancel on NotificationListActivity's delete question: closes the dialog and keeps the message.
 */
public final class DeleteCancelListener implements DialogInterface.OnClickListener {

    public final NotificationListActivity activity;

    public DeleteCancelListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null)
            dialog.dismiss();
    }
}

package mobile.banking.activity;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

/**
 * OK on NotificationListActivity's delete-selected question: sends the ids of the marked rows
 * and leaves selection mode.
 */
public final class MultiDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final NotificationListActivity activity;

    public MultiDeleteConfirmListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NotificationListActivity activity = this.activity;
        try {
            if (activity.adapter != null) {
                ArrayList<Long> ids = new ArrayList<>();
                for (int i = activity.adapter.getCount() - 1; i >= 0; i--) {
                    if (activity.adapter.getNotification(i).isSelected())
                        ids.add(activity.adapter.getNotification(i).getMessageId());
                }
                activity.deleteMultiNotifications(ids);
                activity.adapter.setSelectionMode(false);
                activity.refreshList();
                activity.deleteButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

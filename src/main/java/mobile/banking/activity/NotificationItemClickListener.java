package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on an inbox row of NotificationListActivity: opens the message, or in selection mode
 * flips its selection mark.
 */
public final class NotificationItemClickListener implements AdapterView.OnItemClickListener {

    public final NotificationListActivity activity;

    public NotificationItemClickListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NotificationListActivity activity = this.activity;
        if (!activity.adapter.isSelectionMode()) {
            activity.openDetail(parent, view, position, id);
        } else {
            activity.adapter.getNotification(position).setSelected(!activity.adapter.getNotification(position).isSelected());
            activity.refreshList();
        }
    }
}

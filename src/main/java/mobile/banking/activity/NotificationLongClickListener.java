package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press on an inbox row of NotificationListActivity: marks the row and starts selection
 * mode with the delete button shown.
 */
public final class NotificationLongClickListener implements AdapterView.OnItemLongClickListener {

    public final NotificationListActivity activity;

    public NotificationLongClickListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        NotificationListActivity activity = this.activity;
        try {
            activity.deleteButton.setVisibility(View.VISIBLE);
            activity.adapter.getNotification(position).setSelected(true);
            activity.adapter.setSelectionMode(true);
            activity.refreshList();
        } catch (Exception e) {
            e.getMessage();
        }
        return true;
    }
}

package mobile.banking.activity;

import android.view.View;
import android.widget.RadioGroup;

import mob.banking.android.R;

/**
 * Switches NotificationListActivity between its private and public tabs, as ActivityRadioListener
 * does for the other inbox: the private tab keeps the row menu and long-press selection, the
 * public tab drops both and fetches its first page.
 */
public final class MessageTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final NotificationListActivity activity;

    public MessageTypeChangeListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        NotificationListActivity activity = this.activity;
        try {
            if (checkedId == R.id.private_message_radio) {
                if (activity.privateMessages != null) {
                    for (int i = 0; i < activity.privateMessages.size(); i++)
                        activity.privateMessages.get(i).setSelected(false);
                }
                activity.adapter.items = activity.privateMessages;
                activity.adapter.popupItems = activity.createMenuItems();
                activity.listView.setOnItemLongClickListener(activity.longClickListener);
                activity.refreshList();
                activity.updateEmptyState();
            } else if (checkedId == R.id.public_message_radio) {
                for (int i = 0; i < activity.publicMessages.size(); i++)
                    activity.publicMessages.get(i).setSelected(false);
                activity.adapter.popupItems = null;
                activity.adapter.setSelectionMode(false);
                activity.listView.setOnItemLongClickListener(null);
                activity.adapter.items = activity.publicMessages;
                activity.refreshList();
                activity.deleteButton.setVisibility(View.GONE);
                activity.updateEmptyState();
                activity.fetchNotifications(false, true);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

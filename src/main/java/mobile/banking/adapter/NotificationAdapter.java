package mobile.banking.adapter;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;

/**
 * The inbox list of NotificationListActivity: the rows of NotificationListAdapter (title, body,
 * date, the options trigger and the selection mark) over the screen's own message list, with the
 * row menu it is given.
 */
public class NotificationAdapter extends NotificationListAdapter {

    public NotificationAdapter(List<NotificationMessageResponseEntity> messages, GeneralActivity activity, ArrayList<MenuAction> menuItems) {
        super(activity, 0, messages);
        this.activity = activity;
        this.items = messages;
        this.popupItems = menuItems;
        this.selectedItems = new ArrayList();
        this.selectionMode = false;
    }

    public NotificationMessageResponseEntity getNotification(int position) {
        return getItem(position);
    }

    public void removeItem(int position) {
        items.remove(position);
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    /** A row was selected (long press): the list switches into selection mode; false leaves it. */
    public void setRowSelected(boolean rowSelected) {
        setSelectionMode(rowSelected);
    }
}

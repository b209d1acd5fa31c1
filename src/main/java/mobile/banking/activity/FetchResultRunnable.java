package mobile.banking.activity;

import java.util.List;

import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;

/**
 * Appends a fetched page to the tab it was asked for (NotificationListActivity$10's isPublic),
 * shows that list and updates the empty message.
 */
final class FetchResultRunnable implements Runnable {

    public final NotificationListActivity$10 callback;
    public final List<NotificationMessageResponseEntity> messages;

    FetchResultRunnable(NotificationListActivity$10 callback, List<NotificationMessageResponseEntity> messages) {
        this.callback = callback;
        this.messages = messages;
    }

    @Override
    public void run() {
        NotificationListActivity activity = callback.activity;
        if (messages != null) {
            if (callback.isPublic)
                activity.publicMessages.addAll(messages);
            else
                activity.privateMessages.addAll(messages);
        }
        activity.adapter.items = callback.isPublic ? activity.publicMessages : activity.privateMessages;
        activity.refreshList();
        activity.updateEmptyState();
    }
}

package mobile.banking.activity;

/**
 * A page fetch of NotificationListActivity failed: the screen shows what it already holds, or
 * its empty message.
 */
final class FetchFailedRunnable implements Runnable {

    public final NotificationListActivity$10 callback;

    FetchFailedRunnable(NotificationListActivity$10 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.updateEmptyState();
    }
}

package mobile.banking.activity;

/**
 * Redraws NotificationListActivity's list on the UI thread after the server confirmed a delete
 * (the rows are already removed), showing the empty message when none is left.
 */
public final class MultiDeleteSuccessRunnable implements Runnable {

    public final NotificationListActivity activity;

    public MultiDeleteSuccessRunnable(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshList();
        activity.updateEmptyState();
    }
}

package mobile.banking.activity;

/**
 * Redraws NotificationListActivity's list on the UI thread after the server confirmed a delete
 * (the rows are already removed), showing the empty message when none is left.
 */
public final class DeleteSuccessRunnable implements Runnable {

    public final NotificationListActivity activity;

    public DeleteSuccessRunnable(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshList();
        activity.updateEmptyState();
    }
}

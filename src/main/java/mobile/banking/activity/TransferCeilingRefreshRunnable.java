/*
 * Runnable that refreshes TransferCeilingOfflineRequestsActivity: kind 0 redraws the adapter row
 * at selectedIndex, and any other kind updates loadingView.
 */
package mobile.banking.activity;

public final class TransferCeilingRefreshRunnable implements Runnable {
    public final TransferCeilingOfflineRequestsActivity activity;
    public final int kind;

    public TransferCeilingRefreshRunnable(TransferCeilingOfflineRequestsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TransferCeilingOfflineRequestsActivity activity = this.activity;
                // selectedIndex is read when run executes, not when the runnable is built, so it
                // reflects the latest selection.
                activity.adapter.notifyItemChanged(activity.selectedIndex);
                break;
            }
            default:
                this.activity.loadingView.update();
                break;
        }
    }
}

/*
 * Scrolls the activity's drag-list RecyclerView to a position fixed at construction, so the scroll
 * can be queued and run later.
 */
package mobile.banking.activity;

public final class EntityDestinationRunnable implements Runnable {
    public final EntityCydeRexSelectActivity activity;
    public final int position;

    public EntityDestinationRunnable(EntityCydeRexSelectActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        int position = this.position;
        this.activity.dragListView.getRecyclerView().scrollToPosition(position);
    }
}

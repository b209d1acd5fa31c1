/*
 * Reacts to the end of a drag in the deposit list by asking DepositListFragment to sync its
 * sequence numbers; the drag-start and drag-move callbacks do nothing.
 */
package mobile.banking.fragment;

import com.woxthebox.draglistview.DragListView;

public final class ReorderDragListener implements DragListView.DragListListener {
    public final DepositListFragment owner;

    public ReorderDragListener(DepositListFragment depositListFragment) {
        this.owner = depositListFragment;
    }

    @Override // com.woxthebox.draglistview.DragListView.DragListListener
    public final void onItemDragStarted(int i) {
    }

    @Override // com.woxthebox.draglistview.DragListView.DragListListener
    public final void onItemDragging(int i, float f, float f2) {
    }

    @Override // com.woxthebox.draglistview.DragListView.DragListListener
    public final void onItemDragEnded(int i, int i2) {
        // i is the start position and i2 the drop position; an item dropped where it began skips
        // the sync.
        if (i != i2) {
            try {
                this.owner.syncSequences();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}

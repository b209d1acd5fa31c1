/*
 * Passes DragListView drag events for a SelectAgentBranchActivity, which is its only state. The
 * start and dragging callbacks do nothing; the end callback checks whether the item was dropped at
 * a new position.
 */
package mobile.banking.activity;

import com.woxthebox.draglistview.DragListView;

public final class SelectAgentDragListener implements DragListView.DragListListener {
    public final SelectAgentBranchActivity activity;

    public SelectAgentDragListener(SelectAgentBranchActivity activity) {
        this.activity = activity;
    }

    public void onItemDragStarted(int position) {
    }

    public void onItemDragging(int itemPosition, float x, float y) {
    }

    public void onItemDragEnded(int fromPosition, int toPosition) {
        // Equal positions mean the item was dropped back where it started.
        if (fromPosition != toPosition) {
            try {
            } catch (Exception e) {
                e.getMessage();
            }

        }
    }
}

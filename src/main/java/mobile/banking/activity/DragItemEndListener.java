package mobile.banking.activity;

import com.woxthebox.draglistview.DragListView;

/**
 * Drag callbacks of the select screens' list: after a drop at a new position the screen's onReset
 * stores the new order; start and move events are ignored.
 */
public final class DragItemEndListener implements DragListView.DragListListener {

    public final SelectEntityActivityBase activity;

    public DragItemEndListener(SelectEntityActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemDragStarted(int position) {
    }

    @Override
    public final void onItemDragging(int position, float x, float y) {
    }

    @Override
    public final void onItemDragEnded(int fromPosition, int toPosition) {
        // A drop back on the starting position changes nothing, so the order is not stored again.
        if (fromPosition != toPosition) {
            try {
                activity.onReset();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}

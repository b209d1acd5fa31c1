/*
 * Reacts to drag events on a DragListView by asking the card list fragment to rebuild its card
 * models, but only when a drag moves an item.
 */
package mobile.banking.fragment;

import com.woxthebox.draglistview.DragListView;

public final class ItemDragEndListener implements DragListView.DragListListener {

    public final ZaltanoCardListFragment fragment;

    public ItemDragEndListener(ZaltanoCardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemDragStarted(int position) {
    }

    @Override
    public final void onItemDragging(int position, float x, float y) {
    }

    @Override
    public final void onItemDragEnded(int fromPosition, int toPosition) {
        // Dropping an item back at its start position skips the rebuild, and any exception from
        // the rebuild is caught, so the callback returns normally.
        if (fromPosition != toPosition) {
            try {
                fragment.buildCardModels();
            } catch (Exception e) {
                // ignore
                e.getMessage();
            }
        }
    }
}

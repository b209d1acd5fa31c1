/*
 * Reacts to a card being dropped at a new place in CardListFragment's list. It renumbers each
 * displayed card's sequence to match its list index, records the last index on the fragment, and
 * then saves every card through the cardStore on a background thread. The drag-start and dragging
 * callbacks do nothing.
 */
package mobile.banking.fragment;

import android.util.Log;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

import mobile.banking.entity.EncryptedRecord2;
import app.report3.AppSettings;
import app.report3.ReportManagerProvider;

public final class DragListItemListener implements DragListView.DragListListener {
    public final CardListFragment fragment;

    public DragListItemListener(CardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemDragStarted(int position) {
    }

    @Override
    public final void onItemDragging(int itemPosition, float x, float y) {
    }

    @Override
    public final void onItemDragEnded(int fromPosition, int toPosition) {
        // A drop at the starting position changes no order, so nothing is renumbered or saved.
        if (fromPosition != toPosition) {
            try {
                CardListFragment cardListFragment = fragment;
                ArrayList objectList = cardListFragment.displayedCards;
                // Sequence becomes the list index; for example, three cards get 0, 1 and 2, and
                // lastOrder becomes 2. An empty list leaves lastOrder unchanged.
                for (int j = 0; j < objectList.size(); j++) {
                    ((EncryptedRecord2) objectList.get(j)).sequence = j;
                    if (j == objectList.size() - 1) {
                        cardListFragment.lastOrder = j;
                    }
                }
                AppSettings appSettings = ReportManagerProvider.getInstance().cardStore;
                // store the new order off the main thread
                new Thread(() -> {
                    // each card is saved again with its new sequence
                    for (Object card : cardListFragment.displayedCards) {
                        try {
                            // Each save is caught separately, so one failed card is logged and the
                            // rest are still saved.
                            appSettings.save((EncryptedRecord2) card);
                        } catch (Exception e) {
                            Log.e("DragListItemListener", "Saving card order failed", e);
                        }
                    }
                }).start();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}

package mobile.banking.activity;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

import app.report3.AppSettings;
import app.report3.ReportManagerProvider;
import mobile.banking.entity.Card;

/**
 * After a card is dragged in CardListNewActivity, renumbers the shown cards and stores the new
 * order, as the card list fragment's DragListItemListener does for its cards.
 */
public final class CardDragListener implements DragListView.DragListListener {
    public final CardListNewActivity activity;

    public CardDragListener(CardListNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemDragStarted(int position) {
    }

    @Override
    public final void onItemDragging(int itemPosition, float x, float y) {
    }

    @Override
    public final void onItemDragEnded(int fromPosition, int toPosition) {
        if (fromPosition != toPosition) {
            try {
                ArrayList shown = activity.cardList;
                for (int j = 0; j < shown.size(); j++) {
                    ((Card) shown.get(j)).order = j;
                    if (j == shown.size() - 1) {
                        activity.lastOrder = j;
                    }
                }
                AppSettings cardStore = ReportManagerProvider.getInstance().cardStore;
                new Thread(() -> {
                    try {
                        for (Object card : shown) {
                            cardStore.save((Card) card);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }).start();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}

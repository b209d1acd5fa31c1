/*
 * Handles a dialog button press for one card row by marking that row's card as selected and asking
 * the card tab's view model to delete it. The constructor captures the adapter, the row view whose
 * tag holds the card record, and the row position. Every exception is swallowed, including one for
 * a card missing from the response map, and that also skips the final row refresh.
 */
package mobile.banking.adapter;

import android.content.DialogInterface;
import android.view.View;

import java.util.Map;
import java.util.Objects;

import mobile.banking.fragment.ZaltanoCardListFragment;
import mobile.banking.presentation.card.common.CardTabViewModel;
import mobile.core.model.card.common.SourceCardResponseDomainModel;
import app.card.state.DeleteRenveLorStateEvent;
import card.domain.SourceCardResponseDomainEntity;
import mobile.banking.entity.EncryptedRecord2;

public final class SourceCardClickListener implements DialogInterface.OnClickListener {
    public final CardListAdapter adapter;
    public final View view;
    public final int position;

    @Override
    public final void onClick(DialogInterface $ignore, int $ignore2) {
        CardListAdapter adapter = this.adapter;
        View view = this.view;
        int position = this.position;
        try {
            // The row view's tag must be the card record; any other type throws, the exception is
            // swallowed, and selectedCard keeps its previous value.
            adapter.selectedCard = (EncryptedRecord2) view.getTag();
            // A dirty card is marked clean and the whole list redrawn before the delete is
            // dispatched.
            if (adapter.selectedCard.dirty) {
                adapter.selectedCard.dirty = false;
                adapter.notifyDataSetChanged();
            }
            ZaltanoCardListFragment cardFragment = adapter.cardFragment;
            if (cardFragment != null) {
                // The card model is found by the selected card's account number in the last loaded
                // card responses. Without a fragment, responses or card list, no event is sent,
                // but the row is still refreshed.
                String accountNumber = adapter.selectedCard.accountNumber;
                CardTabViewModel viewModel = cardFragment.viewModel;
                SourceCardResponseDomainEntity cardResponses = viewModel.cardResponses;
                if (cardResponses != null) {
                    Map cardList = cardResponses.getCardList();
                    if (cardList != null) {
                        SourceCardResponseDomainModel cardModel = (SourceCardResponseDomainModel) cardList.get(accountNumber);
                        // A missing entry throws here, which skips both the dispatch and
                        // notifyItemChanged.
                        Objects.requireNonNull(cardModel);
                        DeleteRenveLorStateEvent deleteRenveLorStateEvent = new DeleteRenveLorStateEvent();
                        deleteRenveLorStateEvent.cardModel = cardModel;
                        viewModel.dispatch(deleteRenveLorStateEvent);
                    }
                }
            }
            // Refreshes only the tapped row, using the position captured when this listener was
            // built.
            adapter.notifyItemChanged(position);
        } catch (Exception ignored) {
        }
    }

    public SourceCardClickListener(CardListAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }
}

package mobile.banking.adapter;

import android.view.View;

import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity;

/**
 * Opens the report for the item at a position fixed when the listener was made.
 */
public final class CardReportClickListener implements View.OnClickListener  {

    public final BackPressedCallback adapter;
    public final DestIbanListScreen screen;
    public final int position;

    public CardReportClickListener(int i, DestIbanListScreen destIbanListScreen, BackPressedCallback backPressedCallback) {
        this.screen = destIbanListScreen;
        this.adapter = backPressedCallback;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
         // The position is not rechecked, so the listener throws if the list has shrunk since.
         screen.onReportClick((CardTransferReportDomainEntity) adapter.items.get(position));
    }
}

/*
 * Click listener for one report row that looks up the report at its captured position in the
 * adapter's current list at click time and hands it to the holder's onEntityClick.
 */
package mobile.banking.adapter;

import android.view.View;


public final class CardReportClickListener implements View.OnClickListener  {

    public final CardTransferReportAdapter adapter;
    public final CardReportViewHolder screen;
    public final int position;

    public CardReportClickListener(int i, CardReportViewHolder destIbanListScreen, CardTransferReportAdapter backPressedCallback) {
        this.screen = destIbanListScreen;
        this.adapter = backPressedCallback;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
         screen.onEntityClick(adapter.getReports().get(position));
    }
}

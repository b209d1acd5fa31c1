package mobile.banking.adapter;

import android.view.View;


/**
 * The row's action icon (icon5): hands the item at a position fixed when the listener was made to
 * the adapter's detail callback, the one callback the row click (listenerAction) and the long
 * press (listenerSelect) leave unused.
 */
public final class CardReportActionClickListener implements View.OnClickListener {

    public final CardTransferReportAdapter adapter;
    public final int position;

    public CardReportActionClickListener(CardTransferReportAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.getListenerDetail().invoke(adapter.getReports().get(position));
    }
}

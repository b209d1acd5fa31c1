/*
 * On a long press of a transfer report row, passes the entity at the captured position to the
 * adapter's select listener and switches the adapter into selection mode. It then replaces icon5
 * with icon2, marked checked or unchecked from the entity's selected flag. The whole list is
 * always refreshed and the long press is always consumed. The position is fixed when the listener
 * is built, so it stays valid only while the report list keeps that order.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.ImageView;

import mob.banking.android.R;

import mobile.banking.databinding.ImageGridBinding;

import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity;

public final class TransferReportLongClickListener implements View.OnLongClickListener {

    public final int position;
    public final CardReportViewHolder holder;
    public final CardTransferReportAdapter adapter;

    public TransferReportLongClickListener(int position,  CardReportViewHolder holder, CardTransferReportAdapter adapter) {

        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }


    @Override
    public boolean onLongClick(View v) {
        CardTransferReportDomainEntity entity = adapter.getReports().get(position);
        // A null entity skips the selection changes but still triggers the refresh below.
        if (entity != null) {
            adapter.getListenerSelect().invoke(entity);

            CardReportViewHolder myViewHolder = this.holder;
            ImageGridBinding binding = myViewHolder.getBinding();
            ImageView icon5 = binding.icon5;
            ImageView icon2 = binding.icon2;
            icon5.setVisibility(View.INVISIBLE);
            icon2.setVisibility(View.VISIBLE);
            myViewHolder.getAdapter().setSelectionMode(true);
            // The flag is read after the listener runs, so the icon shows whatever selection state
            // the listener set.
            if (entity.getSelected()) {
                icon2.setImageResource(R.drawable.finger_colorful_checked);
            } else {
                icon2.setImageResource(R.drawable.finger_colorful_unchecked);
            }


        }
        adapter.notifyDataSetChanged();
        return true;
    }
}

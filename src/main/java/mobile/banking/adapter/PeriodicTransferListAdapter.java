/*
 * Adapts MobileBankingListAdapter for the periodic transfer list. When a periodic item is bound,
 * it sets the row's labelText to the bill_MobNumber string, read through the context. That context
 * must be a PeriodicTransferListActivity, or the cast throws.
 */
package mobile.banking.adapter;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.activity.PeriodicTransferListActivity;

public final class PeriodicTransferListAdapter extends MobileBankingListAdapter {

    @Override
    public void onPeriodicItemBound(CardItemViewHolder viewHolder) {

        String bindingId = ((PeriodicTransferListActivity) context).getString(R.string.bill_MobNumber);

        viewHolder.labelText.setText(bindingId);
    }

    public PeriodicTransferListAdapter(ArrayList objects, PeriodicTransferListActivity activity,
            int sourceId) {

        super(objects, activity, sourceId);
    }

}

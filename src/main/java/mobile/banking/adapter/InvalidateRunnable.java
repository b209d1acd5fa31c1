/*
 * Runnable that redraws a DepositViewHolder's row and its parent; a missing or non-View parent
 * makes the call or cast fail, and that failure is ignored.
 */
package mobile.banking.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InvalidateRunnable implements Runnable  {

    public final DepositViewHolder holder;

    public InvalidateRunnable(DepositViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        RecyclerView.ViewHolder viewHolder = this.holder;
        try {
            viewHolder.itemView.invalidate();
            ((View) viewHolder.itemView.getParent()).invalidate();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

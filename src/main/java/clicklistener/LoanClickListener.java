package clicklistener;

import android.view.View;

import app.binding.adapter.BindingViewHolder;

/**
 * Click on a list cell: in MergingLoanViewHolder kind 0 is the detail button and 1 the whole row,
 * in RequestLoanViewHolder kinds 0 to 3 are its four layouts, in the transfer-ceiling holders the
 * detail/action buttons or the row and its inner layout. Each hands the clicked view and the
 * holder's position to the list's ListItemClickListener, which tells the targets apart by the
 * view's id.
 */
public final class LoanClickListener implements View.OnClickListener {
    public final BindingViewHolder holder;
    public final int kind;

    public LoanClickListener(BindingViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The adapter leaves listener null when it was given none; the click then does nothing.
        if (holder.listener != null) {
            holder.listener.onItemClick(holder.getAdapterPosition(), view);
        }
    }
}

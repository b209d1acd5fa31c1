package clicklistener;

import android.view.View;

import app.binding.adapter.BindingViewHolder;

/**
 * Click on a bound row that carries its item: the item goes on the clicked view's tag (the list
 * screen reads it there, as ZaltaRexListActivity does for the chosen package) and the click is
 * handed with the row's position to the list's ListItemClickListener.
 */
public final class ListItemClickListener implements View.OnClickListener {
    public final BindingViewHolder holder;
    public final Object item;
    public final int position;

    public ListItemClickListener(BindingViewHolder holder, Object item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        view.setTag(item);
        // The adapter leaves listener null when it was given none; the click then does nothing.
        if (holder.listener != null) {
            holder.listener.onItemClick(position, view);
        }
    }
}

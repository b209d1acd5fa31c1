/*
 * Shows CardLimitItem entries as rows with a label and a checkbox. It creates CheckableItemHolder
 * rows and hands each click to an ItemClickListener. Binding copies the item's name and checked
 * state to the row and stores the item in the tags of the container and the checkbox. The holder's
 * click handler reads those tags to toggle the item. Disabled items are drawn at half opacity and
 * made unclickable.
 */
package mobile.banking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;

import app.callback.ItemClickListener;
import app.banking.model.CardLimitItem;

public final class CheckableItemAdapter extends RecyclerView.Adapter {
    public final ItemClickListener listener;
    public final ArrayList items;

    /**
     * The list is used as given, and the listener is read by each holder when a row is clicked.
     */
    public CheckableItemAdapter(ArrayList arrayList, ItemClickListener itemClickListener) {
        this.items = arrayList;
        this.listener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so the list shows empty instead of failing.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckableItemHolder checkableItemHolder = (CheckableItemHolder) holder;
        ArrayList arrayList = this.items;
        // Any exception, such as an element that is not a CardLimitItem, ends binding at that
        // point and is ignored, so the row can keep values from an earlier bind.
        try {
            checkableItemHolder.item = (CardLimitItem) arrayList.get(position);
            CheckBox checkBox = checkableItemHolder.checkBox;
            LinearLayout linearLayout = checkableItemHolder.container;

            checkableItemHolder.label.setText(((CardLimitItem) arrayList.get(position)).getName());

            // Both views carry the item because either one can be clicked, and
            // CheckableItemHolder.onClick reads the item from the clicked view's tag.
            linearLayout.setTag(checkableItemHolder.item);
            checkBox.setTag(checkableItemHolder.item);

            boolean isChecked = checkableItemHolder.item.isChecked();
            checkBox.setChecked(isChecked);

            // Opacity and clickability are reset to the enabled state first, because a recycled
            // holder may still show a disabled item's state.
            linearLayout.setAlpha(1.0f);
            linearLayout.setClickable(true);
            checkBox.setClickable(true);

            // For a disabled item the row ends at 0.5 alpha with clicks off on both views. An
            // enabled item keeps 1.0 and stays clickable.
            if (checkableItemHolder.item.isDisabled()) {
                linearLayout.setAlpha(0.5f);
                linearLayout.setClickable(false);
                checkBox.setClickable(false);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_checked_item, parent, false);
        return new CheckableItemHolder(this, view);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The long-click listener is cleared before the holder goes back to the pool. Exceptions,
        // including a failed cast, are ignored.
        RecyclerView.ViewHolder viewHolder = (CheckableItemHolder) holder;
        try {
            viewHolder.itemView.setOnLongClickListener(null);
            super.onViewRecycled(viewHolder);
        } catch (Exception unused) {
        }
    }
}

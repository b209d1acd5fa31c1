/*
 * Shows RequestData entries in a RecyclerView. Each row is inflated from a layout id set by the
 * caller and held by a BillItemViewHolder. Binding puts one drawable into both icon views and
 * writes the title and subtitle. If binding throws, the row is cleared instead. The context used
 * for drawables is the field when it is set, and otherwise the row's own context.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.bank.model.RequestData;
import mob.banking.android.R;
import mobile.banking.fragment.FragmentCallback;

public final class IconListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Not read by the methods shown.
     */
    public int tag;
    public Context context;
    /**
     * Must be set before the first row is created, since onCreateViewHolder inflates it directly.
     */
    public int layoutId;
    public ArrayList items;
    public FragmentCallback fragment;

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BillItemViewHolder viewHolder = (BillItemViewHolder) holder;
        // The field takes priority. If it is null, the row view's context resolves the drawables.
        final Context context = this.context != null ? this.context : viewHolder.itemView.getContext();
        try {
            viewHolder.item = (RequestData) items.get(position);
            ImageView imageView = viewHolder.icon1;
            RequestData items = (RequestData) this.items.get(position);
            if (items != null) {
                // The amount field is used as a drawable resource id, and 0 means none, which
                // selects the unknown drawable. Both icons get the same image.
                if (items.amount != 0) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, items.amount));
                    viewHolder.icon2.setImageDrawable(ContextCompat.getDrawable(context, items.amount));

                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unkuown));
                    viewHolder.icon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unkuown));
                }
                // String.valueOf turns a null title or subtitle into the text "null", not an empty
                // string.
                viewHolder.titleText.setText(String.valueOf(items.title));
                viewHolder.subtitleText.setText(String.valueOf(items.subtitle));

            }
        } catch (Exception ignore) {
            // Any failure, such as a bad resource id or a wrong element type, blanks both icons
            // and both texts, so the row does not keep another item's content.
            viewHolder.icon1.setImageDrawable(null);
            viewHolder.icon2.setImageDrawable(null);
            viewHolder.titleText.setText("");
            viewHolder.subtitleText.setText("");
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                this.layoutId, parent, false);
        return new BillItemViewHolder(this, view);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clears the long-click listener before the holder is pooled. Exceptions are ignored.
        BillItemViewHolder viewHolder = (BillItemViewHolder) holder;
        try {
            viewHolder.itemView.setOnLongClickListener(null);
            super.onViewRecycled(viewHolder);
        } catch (Exception ignore) {
        }
    }
}

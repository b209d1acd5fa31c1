/*
 * Shows a list of CardLimitItem entries, each row with a name, an optional trimmed subtitle in
 * parentheses, and a check box that follows the item's checked flag. The caller sets the items
 * list and the refresh listener through the public fields. getItemCount reports zero while items
 * is null. Each row is inflated from view_deposit_filter and wrapped in a BradaRelViewHolder. The
 * holder is given this adapter so that a tap on a row can reach the listener.
 */
package mobile.banking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.activity.BradaRelRefreshListener;

import app.banking.model.CardLimitItem;

import mobile.banking.util.AppUtils;

public final class BradaRelAdapter extends RecyclerView.Adapter {

    /**
     * Raw list; onBindViewHolder treats every element as a CardLimitItem, so only that type may be
     * stored here.
     */
    public ArrayList items;

    /**
     * Called by BradaRelViewHolder after a row is toggled; it is used there without a null check,
     * so set it before rows can be tapped.
     */
    public BradaRelRefreshListener listener;
    public BradaRelAdapter() {

    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BradaRelViewHolder bradaRelViewHolder = (BradaRelViewHolder) holder;
        ArrayList<CardLimitItem> items = this.items;
        // Any exception while binding, such as a null list or an out-of-range position, skips the
        // remaining steps, so the row keeps what it showed before.
        try {

            bradaRelViewHolder.item = items.get(position);

            TextView textView = bradaRelViewHolder.titleView;

            String title = items.get(position).getName();
            String title2 = "";
            // A subtitle of "  Gold " becomes " (Gold)"; a null or blank subtitle leaves the empty
            // string, so a reused row loses its old subtitle.
            if (items.get(position).getSubtitle() != null && items.get(position).getSubtitle().trim().length() > 0) {
                title2 = " (" + items.get(position).getSubtitle().trim() + ")";
            }
            textView.setText(title);
            bradaRelViewHolder.subtitleView.setText(title2);

            // The click handler in BradaRelViewHolder reads the item from this tag, so it
            // must be set on every bind.
            bradaRelViewHolder.filterView.setTag(bradaRelViewHolder.item);
            // Set from the model on every bind so a reused row never keeps the previous item's
            // check state.
            bradaRelViewHolder.checkBox.setChecked(bradaRelViewHolder.item.isChecked());

            AppUtils.applyFont(textView);

        } catch (Exception e) {
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_deposit_filter, parent, false);

        return new BradaRelViewHolder(this, view);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        BradaRelViewHolder bradaRelViewHolder = (BradaRelViewHolder) holder;
        try {

            // Drops any long-click listener before the holder is reused for another item.
            bradaRelViewHolder.itemView.setOnLongClickListener(null);

            super.onViewRecycled(bradaRelViewHolder);
        } catch (Exception e) {
        }
    }


}

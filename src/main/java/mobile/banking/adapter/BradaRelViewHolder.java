/*
 * Holds the views of one filter row and toggles the row's CardLimitItem when its filter area is
 * tapped, then hands the item to the adapter's listener. Fonts and the click listener are set once
 * in the constructor, while the item is read from filterView's tag, which the adapter refreshes on
 * each bind.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import app.banking.model.CardLimitItem;

import mobile.banking.util.AppUtils;

public final class BradaRelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final View filterView;
    public final CheckBox checkBox;
    public final BradaRelAdapter adapter;
    public final TextView titleView;
    public final TextView subtitleView;
    public CardLimitItem item;

    public BradaRelViewHolder(BradaRelAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        filterView = itemView.findViewById(R.id.bradaRelView);
        checkBox = itemView.findViewById(R.id.depositCheckBox);
        titleView = itemView.findViewById(R.id.depositTextView);
        subtitleView = itemView.findViewById(R.id.depositTextView2);

        AppUtils.applyFont(titleView);
        AppUtils.applyFont(subtitleView);

        filterView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == this.filterView) {
            CardLimitItem cardLimitItem = (CardLimitItem) v.getTag();
            // Only the model flag is flipped here; the check box shows the new value on the next
            // bind.
            cardLimitItem.setChecked(!cardLimitItem.isChecked());


            // The tag still holds the same object that was just toggled, so the listener receives
            // the updated item.
            adapter.listener.onResult((CardLimitItem) v.getTag());

        }
    }


}

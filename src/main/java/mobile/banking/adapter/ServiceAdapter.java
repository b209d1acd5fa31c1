/*
 * Shows ChargeInfo entries as rows with an icon, a Rial amount and a code label, using
 * ServiceViewHolder rows built from a caller-given layout. Clicks are handled by the holder, which
 * reads activity and fragment from this adapter, so both must be set before users tap a row.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.fragment.FragmentCallback;
import mobile.banking.util.AppUtils;
import app.banking.model.ChargeInfo;

public final class ServiceAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Used as the Context for drawables and strings without a fallback, so binding fails if it is
     * null.
     */
    public FragmentActivity activity;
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
        final ServiceViewHolder viewHolder = (ServiceViewHolder) holder;
        // Any exception during binding is ignored, so a failed row can keep what it showed before.
        final Context context = this.activity;
        try {
            viewHolder.item = (ChargeInfo) items.get(position);
            TextView textView = viewHolder.subtitle;
            ImageView imageView = viewHolder.icon;
            ChargeInfo chargeInfo = (ChargeInfo) items.get(position);

            // The amount field holds a drawable resource id, and 0 selects the unknown drawable.
            if (chargeInfo.amount != 0) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, chargeInfo.amount));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unkuown));
            }
            // The count is shown as a number grouped with commas and followed by the Rial unit.
            // For example, a count of 50000 is shown as 50,000 with the unit string.
            viewHolder.title.setText(AppUtils.formatNegativeWithCommas(String.valueOf(chargeInfo.count)) + " " + context.getString(R.string.balance_Rial));
            // A null or empty label2 falls back to the charge-code string.
            if (viewHolder.item.label2 != null && viewHolder.item.label2.length() > 0) {
                textView.setText(String.valueOf(viewHolder.item.label2));
            } else {
                textView.setText(context.getString(R.string.charge_Code));
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                this.layoutId, parent, false);
        return new ServiceViewHolder(this, view);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clears the long-click listener before pooling. Exceptions are ignored.
        ServiceViewHolder viewHolder = (ServiceViewHolder) holder;
        try {
            viewHolder.itemView.setOnLongClickListener(null);
            super.onViewRecycled(viewHolder);

        } catch (Exception ignored) {

        }
    }


}

/*
 * Feeds a RecyclerView of service tiles from a list of RequestData entries. It creates a
 * ServiceViewHolder2 for each tile view and binds the icon, title and tag from the entry at the
 * bound position. When a tile is tapped, the holder reads that tag and calls this adapter's
 * sheetHost or showServiceSheet. Because of this, activity and sheetHost must be set before any
 * tile is tapped.
 */
package mobile.banking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.bank.model.RequestData;
import app.dialog2.InfoDialog;

import mob.banking.android.R;

import mobile.banking.activity.TopServicesActivity;
import mobile.banking.activity.TopServicesResultHandler;
import mobile.banking.enums.ServiceType;

public final class ServiceAdapter2 extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * This is a raw list whose elements are cast to RequestData when bound; a null list counts as
     * zero items.
     */
    public ArrayList items;
    public TopServicesActivity activity;
    public TopServicesResultHandler sheetHost;

    @Override
    public void onClick(View v) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_service_item, parent, false);
        return new ServiceViewHolder2(this, view);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ServiceViewHolder2 vh = (ServiceViewHolder2) holder;
        try {
            // Clears any long-click listener on the tile's root view before the view is recycled;
            // any exception here is ignored.
            vh.itemView.setOnLongClickListener(null);
            super.onViewRecycled(vh);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceViewHolder2 vh = (ServiceViewHolder2) holder;
        try {
            RequestData reqOuter = (RequestData) items.get(position);
            if (vh == null) return;
            RequestData req = (RequestData) items.get(position);
            // req.amount is used as a drawable resource id. The payload stored as the container's
            // tag must be a ServiceType, because the holder casts it back on click.
            vh.icon.setImageDrawable(ContextCompat.getDrawable(this.activity, req.amount));
            vh.title.setText(req.title);
            vh.container.setTag(req.payload);
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public void showServiceSheet(ServiceType t) {
        // Only the type varies here, and the last three arguments are null, unlike the
        // ServiceViewHolder2 branch that passes two RequestData options.
        new InfoDialog(this.activity, R.layout.view_service_sheet, this.sheetHost, t, null, null, null).show();
    }
}

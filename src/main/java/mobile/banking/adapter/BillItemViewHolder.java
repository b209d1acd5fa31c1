/*
 * Holds one bill row in a RecyclerView. The constructor looks up the row's two icons and two
 * texts, applies the app font to the texts, and sends clicks and long-clicks on the parentView
 * container to this holder. A tap passes the bound item's payload to the owning adapter's fragment
 * with ServiceType.Bill, and the adapter's tag picks the Source. Any failure during the tap is
 * caught and logged.
 */
package mobile.banking.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.enums.ServiceType;
import mobile.banking.enums.Source;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;

import app.bank.model.RequestData;

import app.dialog2.InfoDialog;

public final class BillItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Set by the binding code before the row can be tapped; onClick reads item.payload, so a null
     * item makes the tap throw, be logged and do nothing else.
     */
    public RequestData item;

    public final IconListAdapter owner;

    public final TextView titleText;
    public final TextView subtitleText;

    public final ImageView icon1;
    public final ImageView icon2;

    public BillItemViewHolder(IconListAdapter owner, View itemView) {
        super(itemView);

        this.owner = owner;

        this.icon1 = itemView.findViewById(android.R.id.icon1);
        this.icon2 = itemView.findViewById(android.R.id.icon2);
        this.titleText = itemView.findViewById(android.R.id.text1);
        this.subtitleText = itemView.findViewById(android.R.id.text2);
        View parentView = itemView.findViewById(R.id.parentView);

        parentView.setOnClickListener(this);
        parentView.setOnLongClickListener(this);

        AppUtils.applyFont(this.titleText);
        AppUtils.applyFont(this.subtitleText);
    }

    @Override
    public void onClick(View view) {

        IconListAdapter owner = this.owner;

        try {

            // A tag of -1 picks the source from the session. When logged in it uses Source2;
            // otherwise, if a Source1 session is active, it uses Source1. Otherwise it shows a
            // service-sheet InfoDialog for the payload instead of calling the fragment.
            if (owner.tag == -1) {

                if (AppUtils.isLoggedIn()) {
                    owner.fragment.onSourceSelected(this.item.payload, Source.Source2, ServiceType.Bill);

                } else if (SessionState.isSource1Active) {
                    owner.fragment.onSourceSelected(this.item.payload, Source.Source1, ServiceType.Bill);

                } else {
                    InfoDialog infoDialog = new InfoDialog(owner.context, R.layout.view_service_sheet, owner.fragment, ServiceType.Bill, this.item.payload, null, null);
                    infoDialog.show();
                }

            } else if (owner.tag == 0) {
                // A tag of 0 forces Source1 without looking at the session.
                owner.fragment.onSourceSelected(this.item.payload, Source.Source1, ServiceType.Bill);

            } else {
                // Every tag value other than -1 and 0 forces Source2.
                owner.fragment.onSourceSelected(this.item.payload, Source.Source2, ServiceType.Bill);
            }

        } catch (Exception e1) {
            Log.e("BillItemViewHolder", "Bill item tap failed", e1);
        }

    }

    /**
     * Returning true consumes the long-press with no action, so it does not fall through to other
     * long-click handling.
     */
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}

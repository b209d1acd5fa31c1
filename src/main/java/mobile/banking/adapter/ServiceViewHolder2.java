/*
 * Holds one service tile and decides what a tap on it opens. The constructor binds the icon, title
 * and container, registers itself as both the click and long-click listener on the container, and
 * sets the title font. On a tap, it matches the ServiceType that ServiceAdapter2 stored in the
 * container's tag by ordinal. It then either forwards the type to the adapter's sheetHost with a
 * Source value or shows it as a sheet dialog through the adapter.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bank.model.RequestData;
import app.dialog2.InfoDialog;

import mob.banking.android.R;

import mobile.banking.enums.ServiceType;
import mobile.banking.enums.Source;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;

public final class ServiceViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public final ImageView icon;
    public final TextView title;
    public final View container;
    public final ServiceAdapter2 adapter;

    public ServiceViewHolder2(ServiceAdapter2 a, View v) {
        super(v);
        this.adapter = a;
        // The tile layout must use the platform ids icon1 and text1 for the icon and title, and
        // parentView for the container.
        this.icon = v.findViewById(android.R.id.icon1);
        this.title = v.findViewById(android.R.id.text1);
        this.container = v.findViewById(R.id.parentView);
        this.container.setOnClickListener(this);
        this.container.setOnLongClickListener(this);
        AppUtils.applyFont(this.title);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so releasing the finger afterwards does not also
        // trigger onClick.
        return true;
    }

    @Override
    public void onClick(View v) {
        try {
            ServiceAdapter2 a = this.adapter;
            if (v == this.container) {
                // Routing depends on ordinals, so reordering or inserting ServiceType constants
                // changes which branch a type takes. A null tag throws at the ordinal call, and
                // the catch below ends the tap silently.
                ServiceType t = (ServiceType) container.getTag();
                // Case labels are ServiceType ordinals
                switch (t.ordinal()) {
                    case 5:
                    case 4:
                        a.sheetHost.onSourceSelected(a.activity, Source.Source1, t);
                        break;
                    // Opens the sheet dialog with two prepared options built from the
                    // top_easy_transfer and top_easy_request drawables and strings; the ints 0 and
                    // 1 are passed as the second argument of each RequestData.
                    case 9: {
                        RequestData r1 = new RequestData(null, 0, R.drawable.top_easy_transfer, a.activity.getString(R.string.topEasyTransfer));
                        RequestData r2 = new RequestData(null, 1, R.drawable.top_easy_request, a.activity.getString(R.string.topEasyRequest));
                        new InfoDialog(a.activity, R.layout.view_service_sheet, a.sheetHost, t, null, r1, r2).show();
                        break;
                    }
                    case 10:
                        a.sheetHost.onSourceSelected(a.activity, Source.Source2, t);
                        break;
                    case 2:
                    case 1:
                    case 3:
                    case 0:
                        // For ordinals 0 to 3, a trusted device gets the sheet. Otherwise a
                        // logged-in user goes straight to sheetHost with Source2, and anyone else
                        // also gets the sheet.
                        if (SessionState.isDeviceTrusted) {
                            a.showServiceSheet(t);
                        } else if (AppUtils.isLoggedIn()) {
                            a.sheetHost.onSourceSelected(a.activity, Source.Source2, t);
                        } else {
                            a.showServiceSheet(t);
                        }
                        break;
                    case 11:
                        a.sheetHost.onSourceSelected(a.activity, Source.Other, t);
                        break;
                    case 12:
                        a.sheetHost.onSourceSelected(a.activity, Source.Source1, t);
                        break;
                    case 8:
                        // This tile always opens LansaNexReceivers regardless of the tapped
                        // type.
                        a.sheetHost.onSourceSelected(a.activity, Source.Source1, ServiceType.LansaNexReceivers);
                        break;
                    // Any ordinal not listed above, such as 6 or 7, falls back to the adapter's
                    // sheet dialog.
                    default:
                        a.showServiceSheet(t);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

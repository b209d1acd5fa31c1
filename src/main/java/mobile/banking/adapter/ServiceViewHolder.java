/*
 * Row holder for ServiceAdapter. It binds the icon and the two text views and listens for clicks
 * on parentView. A click sends the row's ChargeInfo to the adapter's fragment callback with
 * Source2 when the user is logged in, or with Source1 when the session marks the device as
 * trusted. Otherwise it opens a service info dialog for that item. Long clicks are consumed
 * without any action.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import app.dialog2.InfoDialog;
import mobile.banking.enums.ServiceType;
import mobile.banking.enums.Source;
import mobile.banking.fragment.FragmentCallback;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import app.banking.model.ChargeInfo;

public final class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ChargeInfo item;
    public final ServiceAdapter adapter;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The layout must contain icon1, text1, text2 and parentView, or the casts and listener setup
     * fail.
     */
    public ServiceViewHolder(ServiceAdapter serviceAdapter, View view) {
        super(view);
        this.adapter = serviceAdapter;

        ImageView imageView = new ImageView(serviceAdapter.activity);

        View findViewById = view.findViewById(android.R.id.icon1);
        this.icon = (ImageView) findViewById;

        View findViewById2 = view.findViewById(android.R.id.text1);
        this.title = (TextView) findViewById2;

        View findViewById3 = view.findViewById(android.R.id.text2);
        this.subtitle = (TextView) findViewById3;

        // Clicks go to parentView, not to the root item view, so the whole row is clickable only
        // if parentView fills it.
        View findViewById4 = view.findViewById(R.id.parentView);

        findViewById4.setOnClickListener(this);
        findViewById4.setOnLongClickListener(this);

        AppUtils.applyFont((TextView) findViewById2);
        AppUtils.applyFont((TextView) findViewById3);
    }

    /**
     * If the login check throws, the click is dropped. Exceptions from the callback or the dialog
     * are ignored.
     */
    public final void onClick(View view) {
        boolean isLoggedIn;
        try {
            isLoggedIn = AppUtils.isLoggedIn();
        } catch (Exception e) {
            e.getMessage();
            return;
        }
        
        ServiceAdapter serviceAdapter = this.adapter;
        
        try {
            // Logged-in state is checked first, so a logged-in user on a trusted device still gets
            // Source2.
            if (isLoggedIn) {
                ChargeInfo chargeInfo = this.item;
                FragmentCallback fragmentCallback = serviceAdapter.fragment;
                ServiceType serviceType = ServiceType.Charge;
                Source source = Source.Source2;
                fragmentCallback.onSourceSelected(chargeInfo, source, serviceType);
            } else if (SessionState.isDeviceTrusted) {
                ChargeInfo chargeInfo = this.item;
                FragmentCallback fragmentCallback = serviceAdapter.fragment;
                ServiceType serviceType = ServiceType.Charge;
                Source source = Source.Source1;
                fragmentCallback.onSourceSelected(chargeInfo, source, serviceType);
            } else {
                // The dialog gets the adapter's fragment as its callback and the clicked item.
                InfoDialog infoDialog = new InfoDialog(serviceAdapter.activity, R.layout.view_service_sheet, serviceAdapter.fragment, null, this.item, null, null);
                infoDialog.show();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returning true consumes the long press, so no click or context menu follows it.
     */
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}

/*
 * Plain holder of one deposit row's text views and layouts; its fields start null and are filled
 * by whoever inflates the row.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DepositRowHolder implements View.OnClickListener {
    public TextView kindView;
    public TextView numberView;
    public TextView balanceView;
    public TextView statusView;
    public LinearLayout updateLayout;
    public TextView aliasView;
    public LinearLayout invoiceLayout;
    public TextView titleView;
    public TextView descriptionView;

    @Override
    public void onClick(View v) {

    }
}

/*
 * Holds the views of one detail row, such as panels, icons, labels, amount, date, separator and
 * action text. Code that fills a row assigns these fields, and the click handler takes no action.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DetailViewHolder implements View.OnClickListener {
    public View panelOne;
    public View panelTwo;
    public ImageView thumbnail;
    public ImageView iconPrimary;
    public ImageView iconSecondary;
    public TextView labelView;
    public TextView statusView;
    public TextView amountView;
    public TextView detailView;
    public ImageView badge;
    public TextView titleView;
    public LinearLayout rowLayout;
    public TextView dateView;
    public View separator;
    public TextView actionView;
    public TextView valueView;

    @Override
    public final void onClick(View view) {
    }

}

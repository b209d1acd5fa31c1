/*
 * Caches the optional child views of a menu list row so that a recycled row can be rebound without
 * repeated lookups; its click handler does nothing.
 */
package ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemViewHolder implements View.OnClickListener {

    public TextView countView;
    public View customView;
    public TextView dotLineView;
    public ImageView icon1View;
    public ImageView icon2View;
    public TextView subtitleView;
    public TextView text3View;
    public TextView titleView;

    @Override
    public final void onClick(View v) {}
}

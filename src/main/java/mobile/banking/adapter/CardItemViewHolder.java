/*
 * Plain holder for a card row's views, whose public fields are assigned from outside this class.
 * Its onClick is empty, so using it as a click listener ignores taps.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CardItemViewHolder implements View.OnClickListener {
    public TextView labelText;
    public TextView valueText;
    public TextView titleText;
    public TextView subtitleText;
    public TextView detailText;
    public TextView footerText;
    public View divider;
    public RelativeLayout actionLayout;


    @Override
    public void onClick(View v) {
    }
}

/*
 * Plain holder for a row's title, value and icon views, whose fields are assigned from outside;
 * its onClick is empty.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.TextView;

public final class ListItemHolder implements View.OnClickListener {

    public TextView titleText;
    public TextView valueText;
    public View iconView;

    @Override
    public void onClick(View v) {
    }
}

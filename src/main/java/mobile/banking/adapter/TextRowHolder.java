/*
 * Plain holder of four text views for one list row, filled by whoever inflates it.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.TextView;

public final class TextRowHolder implements View.OnClickListener {
    public TextView titleText;
    public TextView valueText;
    public TextView extraText;
    public TextView actionText;

    @Override
    public void onClick(View v) {

    }
}

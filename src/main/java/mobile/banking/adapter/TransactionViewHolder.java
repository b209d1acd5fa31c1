/*
 * Holds the child views of a DepositListAdapter row, looked up once at inflation and reused
 * through the row's tag when the row is recycled.
 */
package mobile.banking.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TransactionViewHolder {
    public TextView date;
    public TextView description;
    public LinearLayout dateTimeLayout;
    public ImageView selectIcon;
    public ImageView stateIcon;
    public TextView time;
    public ImageView triggerIcon;
}

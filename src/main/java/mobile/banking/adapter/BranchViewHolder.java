package mobile.banking.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain holder of the views of a map branch row in MobileBankingListAdapter.
 */
public final class BranchViewHolder {
    public TextView nameText;
    public TextView addressText;
    public ImageView nameIcon;
    public TextView distanceText;
    public LinearLayout distanceLayout;
    public TextView codeText;
    public ImageView distanceIcon;
    public ImageView addressIcon;
}

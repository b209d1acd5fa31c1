package mobile.banking.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain holder of the views of a cheque book request row in ChequeListAdapter2.
 */
public final class ChequeBookRowHolder {
    public TextView dateText;
    public LinearLayout deleteLayout;
    public LinearLayout itemLayout;
    public TextView branchNameText;
    public TextView depositText;
    public TextView stateText;
}

package mobile.banking.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain holder of the views of a cheque reminder row in ChequeListAdapter2, with its three option
 * buttons.
 */
public final class PelmeLiaRowHolder {
    public TextView dateText;
    public TextView bankText;
    public ImageView bankImage;
    public TextView nameTitleText;
    public TextView nameValueText;
    public TextView amountTitleText;
    public TextView amountValueText;
    public ImageView amountImage;
    public LinearLayout optionLayout1;
    public TextView optionText1;
    public LinearLayout optionLayout2;
    public TextView optionText2;
    public LinearLayout optionLayout3;
    public TextView optionText3;
}

package mobile.banking.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain holder of the views of a cheque row in ChequeListAdapter2, with its delete and edit
 * buttons.
 */
public final class PelmeLiaMbsRowHolder {
    public TextView dateText;
    public TextView bankText;
    public ImageView bankImage;
    public TextView nameTitleText;
    public TextView nameValueText;
    public TextView amountTitleText;
    public TextView amountValueText;
    public ImageView amountImage;
    public LinearLayout deleteLayout;
    public TextView deleteText;
    public LinearLayout editLayout;
    public TextView editText;
    public LinearLayout itemLayout;
    public TextView numberTitleText;
    public TextView numberValueText;
}

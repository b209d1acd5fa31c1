/*
 * Plain holder of view references for one cheque row: two RelativeLayout action areas plus text
 * and icon views, with no logic of its own.
 */
package mobile.banking.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ChequeRowHolder {
    public RelativeLayout deleteLayout;
    public RelativeLayout editLayout;
    public TextView bankText;
    public ImageView dateIcon;
    public TextView dateText;
    public TextView nameText;
    public ImageView amountIcon;
    public TextView titleText;
    public TextView valueText;
    public TextView stateText;
}

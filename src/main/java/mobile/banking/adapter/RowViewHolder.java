package mobile.banking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plain field holder for a row with icon, account and balance texts. Its click handler does
 * nothing.
 */
public final class RowViewHolder implements View.OnClickListener {
    public ImageView iconView;
    public TextView kindText;
    public TextView numberText;
    public TextView aliasText;
    public TextView balanceText;
    public TextView currencyText;
    public TextView statusText;

    public TextView kindView;

    /** The row part that holds the mobile number or PIN line; hidden when the item has neither. */
    public View rootView;

    @Override
    public void onClick(View v) {
    }
}

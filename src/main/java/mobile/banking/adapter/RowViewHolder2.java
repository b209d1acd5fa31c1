/*
 * Holds a row's text and image views as public fields. Its onClick is empty, so when it is set as
 * a click listener, clicks are taken in with no effect.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class RowViewHolder2 implements View.OnClickListener {
    public TextView amountText;
    public TextView titleText;
    public TextView labelBottom;
    public TextView detailText;
    public ImageView iconLeft;
    public ImageView iconRight;
    public ImageView detailIcon;
    public TextView labelTop;
    public TextView badgeText;

    @Override
    public final void onClick(View view) {

    }
}

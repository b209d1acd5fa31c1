/*
 * Groups the text, image and container views of one card row as public fields; its click handler
 * does nothing.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CardItemViews implements View.OnClickListener {

    public TextView nameView;
    public TextView numberView;
    public TextView amountView;
    public TextView statusView;
    public ImageView logoView;
    public View containerView;
    public ImageView iconView;

    @Override
    public void onClick(View v) {

    }
}

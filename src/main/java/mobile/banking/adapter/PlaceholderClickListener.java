/*
 * Click listener whose onClick does nothing; it also carries two public view fields.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class PlaceholderClickListener implements View.OnClickListener  {

    @Override
    public final void onClick(View view) {}

    public TextView title;
    public ImageView icon;
}

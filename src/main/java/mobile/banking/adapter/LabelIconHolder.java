/*
 * Holds the icon and title views of one list row.
 */
package mobile.banking.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class LabelIconHolder {
    public ImageView icon;
    public TextView title;
}

/*
 * Holds the text and icon views that IconTextAdapter caches as a row's tag.
 */
package mobile.banking.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class IconTextHolder {
    public TextView text;
    public ImageView icon;
}

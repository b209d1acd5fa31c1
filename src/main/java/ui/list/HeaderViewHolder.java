/*
 * Caches a header row's text view; its click handler does nothing.
 */
package ui.list;

import android.view.View;
import android.widget.TextView;

public final class HeaderViewHolder implements View.OnClickListener {

    public TextView textView;

    @Override
    public final void onClick(View v) {}
}

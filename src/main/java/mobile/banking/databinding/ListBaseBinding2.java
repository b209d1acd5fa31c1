/*
 * Abstract holder for a list section layout with header, content, footer and action layouts and
 * title and subtitle texts.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding2 extends ViewDataBinding {
    public final LinearLayout headerLayout;

    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final View dividerView;
    public final LinearLayout footerLayout;
    public final LinearLayout actionLayout;
    public final TextView subtitleText;

    public ListBaseBinding2(DataBindingComponent dataBindingComponent, View root, LinearLayout header,  TextView title, LinearLayout content, View divider, View headerDivider, LinearLayout footer, LinearLayout action, TextView subtitle) {
        // 0 reserves no observed-field slots, so this base class registers no listeners.
        super((Object) dataBindingComponent, root, 0);
        this.headerLayout = header;
        this.titleText = title;
        this.contentLayout = content;
        // dividerView is filled from the headerDivider argument.
        this.dividerView = headerDivider;
        this.footerLayout = footer;
        this.actionLayout = action;
        this.subtitleText = subtitle;
    }

}

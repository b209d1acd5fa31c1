/*
 * Abstract binding base for a row card. It holds an icon, title and value texts, a menu icon,
 * three responsive text rows, a separator and the enclosing layouts. It registers zero local
 * fields with ViewDataBinding, so it observes nothing itself and only keeps view references for
 * subclasses and callers.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;

public abstract class ResponsiveRowsBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public final ImageView imageIcon;
    public final RelativeLayout layoutContent;
    public final View separator;
    public final LinearLayout containerLayout;
    public final ImageView menuIcon;
    public final TextView titleText;
    public final ResponsiveTextRowComponent rowFirst;
    public final ResponsiveTextRowComponent rowThird;
    public final ResponsiveTextRowComponent rowSecond;
    public final ConstraintLayout rootLayout;
    public final TextView valueText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order: titleText comes before menuIcon, rowSecond
     * before rowThird, and containerLayout last. Callers must follow the parameter list.
     */
    public ResponsiveRowsBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageIcon, final RelativeLayout layoutContent, final View separator, final TextView titleText, final ImageView menuIcon, final ConstraintLayout rootLayout, final TextView valueText, final ResponsiveTextRowComponent rowFirst, final ResponsiveTextRowComponent rowSecond, final ResponsiveTextRowComponent rowThird, final LinearLayout containerLayout) {
        super((Object)dataBindingComponent, view, 0);
        this.imageIcon = imageIcon;
        this.layoutContent = layoutContent;
        this.separator = separator;
        this.titleText = titleText;
        this.menuIcon = menuIcon;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.containerLayout = containerLayout;
    }
}

/*
 * Abstract view holder for a deposit detail row. It keeps nine public view references, supplied by
 * a subclass or factory, and passes the root and the binding component up to ViewDataBinding. It
 * declares no observable fields, so the base class is told to track none.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DepositDetailBinding extends ViewDataBinding {

    /**
     * Constant that the static block below sets to 0; nothing else in this class reads it.
     */
    public static final int DEFAULT_VALUE;

    public final ImageView iconView;
    public final TextView titleView;
    public final View divider;
    public final ImageView arrowView;
    public final ConstraintLayout rootLayout;
    public final TextView valueView;
    public final LinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    public final View spacerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public DepositDetailBinding(DataBindingComponent bindingComponent, View root,
                                ImageView iconView,
                                TextView titleView,
                                View divider,
                                ImageView arrowView,
                                ConstraintLayout rootLayout,
                                TextView valueView,
                                LinearLayout detailsLayout,
                                LinearLayout footerLayout,
                                View spacerView) {
        // The third argument is the count of locally observed fields; 0 means this binding watches
        // no observable object.
        super((Object) bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.divider = divider;
        this.arrowView = arrowView;
        this.rootLayout = rootLayout;
        this.valueView = valueView;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.spacerView = spacerView;
    }

}

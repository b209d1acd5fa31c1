/*
 * Base binding for a status screen with two responsive text rows, two layouts that each hold a
 * status view, and a scroll container. A subclass locates these views and passes them to the
 * constructor, which only stores them. The 0 given to ViewDataBinding reserves no local field
 * slots, so this level observes nothing.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;

public abstract class BelnotixStatusBindingBase extends ViewDataBinding
{
    @NonNull
    public final ResponsiveTextRowComponent responsiveRow;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final ResponsiveTextRowComponent responsiveRowSecond;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final StatusTextView firstStatusView;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final StatusTextView secondStatusView;

    public BelnotixStatusBindingBase (@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View root,
            final ResponsiveTextRowComponent responsiveRow, final NestedScrollView scrollContainer,
            final ResponsiveTextRowComponent responsiveRowSecond, final LinearLayout firstLayout,
            final StatusTextView firstStatusView, final LinearLayout secondLayout,
            final StatusTextView secondStatusView)
    {
        super ((Object) dataBindingComponent, root, 0);
        this.responsiveRow = responsiveRow;
        this.scrollContainer = scrollContainer;
        this.responsiveRowSecond = responsiveRowSecond;
        this.firstLayout = firstLayout;
        this.firstStatusView = firstStatusView;
        this.secondLayout = secondLayout;
        this.secondStatusView = secondStatusView;
    }
}

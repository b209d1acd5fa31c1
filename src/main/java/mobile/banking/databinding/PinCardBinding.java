/*
 * Abstract binding for a PIN card screen: two responsive text rows, an included
 * button-with-progress binding, a scroll view, a loading/retry view and the PIN card component,
 * each fixed at construction.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.PinCardComponent;
import mobile.banking.view.ResponsiveTextRowComponent;

public abstract class PinCardBinding extends ViewDataBinding {
    public final ResponsiveTextRowComponent titleRow;
    public final ResponsiveTextRowComponent subtitleRow;
    public final ButtonWithProgressBinding innerBinding;
    public final NestedScrollView scrollView;
    public final LoadingTryAgainView loadingView;
    public final PinCardComponent pinCard;
    /** The retry view under the name the PIN screens' try-again click reads (the same view as loadingView). */
    public final LoadingTryAgainView clickable;

    public PinCardBinding(DataBindingComponent component, View view, ResponsiveTextRowComponent titleRow, ResponsiveTextRowComponent subtitleRow, ButtonWithProgressBinding innerBinding, NestedScrollView scrollView, LoadingTryAgainView loadingView, PinCardComponent pinCard) {
        // One observed local-field slot for ViewDataBinding change tracking.
        super((Object) component, view, 1);
        this.titleRow = titleRow;
        this.subtitleRow = subtitleRow;
        this.innerBinding = innerBinding;
        this.scrollView = scrollView;
        this.loadingView = loadingView;
        this.pinCard = pinCard;
        // Any listener or state set through clickable lands on loadingView too; neither can be
        // repointed since both are final.
        this.clickable = loadingView;
    }
}

/*
 * Holds a FragmentContainerView and an included header binding, set once by the constructor, with
 * one observable local field reserved in the base class.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentWithHeaderBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView container;
    @NonNull
    public final HeaderWithBackBinding headerBinding;

    /**
     * The root comes before the binding component here, the reverse of most constructors in this
     * package, so callers must pass them in this order.
     */
    public FragmentWithHeaderBinding(View _root, DataBindingComponent _bindingComponent,
            FragmentContainerView container,
            HeaderWithBackBinding headerBinding) {
        super((Object) _bindingComponent, _root, 1);
        this.container = container;
        this.headerBinding = headerBinding;
    }
}

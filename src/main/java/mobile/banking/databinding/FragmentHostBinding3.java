/*
 * Abstract binding for a screen with an included header-with-back binding and a
 * FragmentContainerView. Its constructor takes the root before the binding component, the reverse
 * of ViewDataBinding's own order, and reserves one observed local field.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding3 extends ViewDataBinding {

    @NonNull
    public final HeaderWithBackBinding includedBinding;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding3(View _root, DataBindingComponent _bindingComponent,
                                   FragmentContainerView fragmentContainer,
                                   HeaderWithBackBinding includedBinding) {
        super((Object) _bindingComponent, _root, 1);
        this.includedBinding = includedBinding;
        this.fragmentContainer = fragmentContainer;
    }
}

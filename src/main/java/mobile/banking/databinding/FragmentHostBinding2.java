/*
 * Keeps a fragment container and an included header binding, the loginLayout field, for a screen
 * that hosts fragments under that header.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding2 extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final HeaderWithBackBinding loginLayout;

    public FragmentHostBinding2(View view, DataBindingComponent dataBindingComponent,
                                FragmentContainerView fragmentContainer,
                                HeaderWithBackBinding loginLayout) {
        // This constructor takes the root view before the binding component; one local field slot
        // is reserved.
        super((Object) dataBindingComponent, view, 1);
        this.fragmentContainer = fragmentContainer;
        this.loginLayout = loginLayout;
    }
}

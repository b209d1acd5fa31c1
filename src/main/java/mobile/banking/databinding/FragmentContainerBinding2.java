/*
 * Base binding that pairs a FragmentContainerView with an included header-with-back binding; in
 * its constructor the root view comes before the binding component.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final HeaderWithBackBinding includedLayout;

    public FragmentContainerBinding2(View root, DataBindingComponent bindingComponent, FragmentContainerView fragmentContainer, HeaderWithBackBinding includedLayout) {
        // One observed local field is declared, so a subclass's onFieldChange can receive only id
        // 0.
        super((Object) bindingComponent, root, 1);
        this.fragmentContainer = fragmentContainer;
        this.includedLayout = includedLayout;
    }
}

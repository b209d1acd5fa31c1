/*
 * Abstract data-binding base that exposes a bounded linear layout and the binding of a layout
 * included inside it, registering one observable local field with ViewDataBinding.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.BoundedLinearLayout;

public abstract class BoundedContentBinding extends ViewDataBinding
{
    public final PasswordEyeBaseBinding boundedContent;
    public final BoundedLinearLayout boundedLayout;

    public BoundedContentBinding(final DataBindingComponent dataBindingComponent, final View view, final PasswordEyeBaseBinding boundedContent, final BoundedLinearLayout boundedLayout) {
        super((Object)dataBindingComponent, view, 1);
        this.boundedContent = boundedContent;
        this.boundedLayout = boundedLayout;
    }
}

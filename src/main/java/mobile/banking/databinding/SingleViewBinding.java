/*
 * Abstract base binding whose only member is an included back-header binding; one observed local
 * field is reserved.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final HeaderWithBackBinding headerBinding;

    public SingleViewBinding( DataBindingComponent _bindingComponent,
             View _root,
             HeaderWithBackBinding headerBinding) {
        // One observed local field, matching the single included binding.
        super((Object) _bindingComponent, _root, 1);
        this.headerBinding = headerBinding;
    }
}

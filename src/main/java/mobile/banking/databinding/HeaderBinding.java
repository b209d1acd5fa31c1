/*
 * Abstract binding that holds one included header-with-back binding and sets up the base class to
 * observe one local field.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public final HeaderWithBackBinding header;

    public HeaderBinding(DataBindingComponent bindingComponent, View root, HeaderWithBackBinding header) {
        super((Object) bindingComponent, root, 1);
        this.header = header;
    }

}

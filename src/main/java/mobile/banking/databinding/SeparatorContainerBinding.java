/*
 * Holds a linear container and a separator view as final fields, stored once by the constructor.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Container with a separator.
 */
public abstract class SeparatorContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View separator;


    public SeparatorContainerBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container, View separator) {
        // No observable slots are reserved, so the binding tracks no data changes.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.separator = separator;
    }

}

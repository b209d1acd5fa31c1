/*
 * Holds a monitored text input and the included progress button binding, storing both once in the
 * constructor.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.MonitoringEditText;

/**
 * Base binding for an input box with a progress button.
 */
public abstract class MonitoringEditTextBinding extends ViewDataBinding {

    @NonNull
    public final ButtonWithProgressBinding includedLayout;
    @NonNull
    public final MonitoringEditText editText;


    public MonitoringEditTextBinding(DataBindingComponent _bindingComponent, View _root, ButtonWithProgressBinding includedLayout, MonitoringEditText editText) {
        // One local observable slot, id 0, is reserved for a subclass to watch a single
        // observable.
        super((Object) _bindingComponent, _root, 1);
        this.includedLayout = includedLayout;
        this.editText = editText;
    }

}

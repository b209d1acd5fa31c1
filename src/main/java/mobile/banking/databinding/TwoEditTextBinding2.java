/*
 * Abstract base binding holding two edit fields and an included button-with-progress binding; one
 * observed local field is reserved.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoEditTextBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ButtonWithProgressBinding headerBinding;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;

    public TwoEditTextBinding2( DataBindingComponent _bindingComponent,
             View _root,
             EditText firstEditText,
             EditText secondEditText,
             ButtonWithProgressBinding headerBinding) {
        // One observed local field, matching the included binding.
        super((Object) _bindingComponent, _root, 1);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.headerBinding = headerBinding;
    }
}

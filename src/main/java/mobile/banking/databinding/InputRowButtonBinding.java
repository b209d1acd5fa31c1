/*
 * Abstract base binding holding an input row, a submit button and an included button-with-progress
 * binding for subclasses to fill in.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;

public abstract class InputRowButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ButtonWithProgressBinding headerBinding;
    @NonNull
    public final InputRowComponent inputRow;
    @NonNull
    public final Button submitButton;

    public InputRowButtonBinding(DataBindingComponent _bindingComponent, View _root,
            InputRowComponent inputRow, Button submitButton,
            ButtonWithProgressBinding headerBinding) {
        // The last superclass argument, 1, sizes the table of observed local fields to one entry,
        // matching the single included binding.
        super((Object) _bindingComponent, _root, 1);
        this.inputRow = inputRow;
        this.submitButton = submitButton;
        this.headerBinding = headerBinding;
    }
}

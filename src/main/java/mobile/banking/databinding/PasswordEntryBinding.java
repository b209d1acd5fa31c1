/*
 * Holds a password-entry layout's input field and radio button, plus two included bindings: one
 * for an amount input and one for a footer button with progress.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordEntryBinding extends ViewDataBinding {

    public final EditText inputField;

    public final ChequeAcceptViewBinding amountInput;

    public final ButtonWithProgressBinding footerBinding;

    public final RadioButton radioButton;


    public PasswordEntryBinding(DataBindingComponent _bindingComponent, View _root, EditText inputField, ChequeAcceptViewBinding amountInput, RadioButton radioButton, ButtonWithProgressBinding footerBinding) {

        // Two observed fields, one for each included binding, amountInput and footerBinding.
        super((Object) _bindingComponent, _root, 2);

        this.inputField = inputField;
        this.amountInput = amountInput;
        this.radioButton = radioButton;
        this.footerBinding = footerBinding;
    }
}

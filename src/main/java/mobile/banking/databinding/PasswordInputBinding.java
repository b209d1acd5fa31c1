/*
 * Holds an input field, an action button and an included footer binding as final fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordInputBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ButtonWithProgressBinding footerBinding;

    public final EditText inputField;


    public PasswordInputBinding(DataBindingComponent _bindingComponent, View _root, EditText inputField, Button actionButton, ButtonWithProgressBinding footerBinding) {

        // One observed field, for the included footerBinding; the two plain views need none.
        super((Object) _bindingComponent, _root, 1);

        this.inputField = inputField;
        this.actionButton = actionButton;
        this.footerBinding = footerBinding;
    }
}

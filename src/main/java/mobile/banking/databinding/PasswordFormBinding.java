package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.PasswordEyeLayout;

/**
 * Base for a password entry form: the input, its eye layout and a submit button.
 */
public abstract class PasswordFormBinding extends ViewDataBinding {
    public final PasswordEyeLayout passwordEyeLayout;
    public final EditText passwordInput;
    public final Button submitButton;

    /**
     * No observable local fields, so the 0 passed on means changes come only through explicit
     * rebinds.
     */
    public PasswordFormBinding(DataBindingComponent _bindingComponent, View root, EditText passwordInput2, PasswordEyeLayout passwordEyeLayout2, Button submitButton2) {
        super((Object) _bindingComponent, root, 0);
        this.passwordInput = passwordInput2;
        this.passwordEyeLayout = passwordEyeLayout2;
        this.submitButton = submitButton2;
    }
}

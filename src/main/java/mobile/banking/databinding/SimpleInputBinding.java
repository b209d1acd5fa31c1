/*
 * Holds a container layout, an input field and a submit button as final fields for callers to read
 * directly, with no observed fields registered.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleInputBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public final EditText inputField;

    public final Button submitButton;


    public SimpleInputBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout containerLayout, EditText inputField, Button submitButton) {

        // Zero observed fields, since none of the three views is a binding.
        super((Object) _bindingComponent, _root, 0);

        this.containerLayout = containerLayout;
        this.inputField = inputField;
        this.submitButton = submitButton;
    }
}

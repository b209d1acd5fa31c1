/*
 * Base binding for a code entry layout made of a submit button, two edit texts, a checkbox, a
 * progress bar and two linear-layout rows. It only stores the views handed in by a subclass
 * constructor and exposes the two rows again under CVV2 names.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CodeInputBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText inputField;
    public final LinearLayout container;
    public final CheckBox checkBox;
    public final LinearLayout buttonLayout;
    public final ProgressBar progressBar;
    public final EditText codeField;

    public CodeInputBinding(DataBindingComponent _bindingComponent, View _root, Button submitButton, EditText inputField, LinearLayout container, CheckBox checkBox, LinearLayout buttonLayout, ProgressBar progressBar, EditText codeField) {
        // Zero observed local fields, so nothing in this layout is watched for changes.
        super((Object) _bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.container = container;
        this.checkBox = checkBox;
        this.buttonLayout = buttonLayout;
        this.progressBar = progressBar;
        this.codeField = codeField;
    }

    /** The CVV2 row (view id cvv2Layout), which this binding holds in the container slot. */
    public LinearLayout getCvv2Layout() {
        // Returns the same object as the public container field, so changes made through either
        // reference affect one view.
        return container;
    }

    /** The save-CVV2 row (view id cvv2SaveLayout), which this binding holds in the buttonLayout slot. */
    public LinearLayout getCvv2SaveLayout() {
        return buttonLayout;
    }
}

package mobile.banking.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.FocusableEditText;

/**
 * Base binding of the add-agent sheet (view_add_agent_bottom_sheet): the identify code field, the terms check box
 * with its title and the included progress button.
 */
public abstract class CheckBoxEditTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox checkboxAcceptTerms;
    @NonNull
    public final FocusableEditText identifyCodeEditText;
    @NonNull
    public final ButtonWithProgressBinding holder;
    @NonNull
    public final TextView titleTerms;

    public CheckBoxEditTextBinding(DataBindingComponent _bindingComponent, View _root, CheckBox checkboxAcceptTerms,
            FocusableEditText identifyCodeEditText, ButtonWithProgressBinding holder, TextView titleTerms) {
        // One local field, for the included progress button.
        super((Object) _bindingComponent, _root, 1);
        this.checkboxAcceptTerms = checkboxAcceptTerms;
        this.identifyCodeEditText = identifyCodeEditText;
        this.holder = holder;
        this.titleTerms = titleTerms;
    }
}

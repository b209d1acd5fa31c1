/*
 * Holds final references to the parts of a deposit-source form, all set once by the constructor:
 * an included progress-button binding, a radio button and group, an input row and a
 * DepositSourceComponent. The class is abstract and declares no binding logic, so executeBindings
 * and the other binding methods come from a subclass.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.InputRowComponent;

public abstract class DepositSourceBinding extends ViewDataBinding {
    @NonNull
    public final ButtonWithProgressBinding includedBinding;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final InputRowComponent inputRow;
    @NonNull
    public final DepositSourceComponent depositSource;

    public DepositSourceBinding(DataBindingComponent _bindingComponent, View _root, ButtonWithProgressBinding buttonWithProgressBinding, RadioButton radioButton, RadioGroup radioGroup, InputRowComponent inputRow, DepositSourceComponent depositSource) {
        // The 1 is the number of observable local fields the base class sets up tracking for.
        super((Object) _bindingComponent, _root, 1);
        this.includedBinding = buttonWithProgressBinding;
        this.radioButton = radioButton;
        this.radioGroup = radioGroup;
        this.inputRow = inputRow;
        this.depositSource = depositSource;
    }
}

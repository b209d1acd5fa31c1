/*
 * Abstract binding for a form with three EditText inputs, an action button, a
 * LevelNavigationLayout and an included ButtonWithProgressBinding, all kept as final fields for a
 * subclass to bind.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LevelNavigationLayout;

public abstract class TransferFormBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ButtonWithProgressBinding buttonBinding;
    public final EditText firstInput;
    public final LevelNavigationLayout levelNavigation;
    public final EditText secondInput;
    public final EditText thirdInput;

    public TransferFormBinding(DataBindingComponent _bindingComponent, View root, EditText firstInput2, ButtonWithProgressBinding buttonBinding2, EditText secondInput2, EditText thirdInput2, LevelNavigationLayout levelNavigation2, Button actionButton2) {
        // Tells the base there is one observable local field, while the sibling abstract bindings
        // declare none, so local field id 0 is the only one a subclass can use.
        super((Object) _bindingComponent, root, 1);
        this.firstInput = firstInput2;
        this.buttonBinding = buttonBinding2;
        this.secondInput = secondInput2;
        this.thirdInput = thirdInput2;
        this.levelNavigation = levelNavigation2;
        this.actionButton = actionButton2;
    }
}

/*
 * Abstract binding for a source-selection layout. It holds the card source, deposit source, a
 * divider, an action button and a mobile-number input as final fields set once at construction.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.CardSourceComponent;
import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.ViewMobileInput;

public abstract class SourceSelectBinding extends ViewDataBinding {

    public final CardSourceComponent cardSource;
    public final DepositSourceComponent depositSource;
    public final View divider;
    public final Button actionButton;
    public final ViewMobileInput mobileInput;

    public SourceSelectBinding(DataBindingComponent bindingComp, View root, CardSourceComponent cardSource, DepositSourceComponent depositSource, View divider, Button actionButton, ViewMobileInput mobileInput) {
        // Passes 0 as the observed local field count, so no observables are tracked here.
        super((Object) bindingComp, root, 0);
        this.cardSource = cardSource;
        this.depositSource = depositSource;
        this.divider = divider;
        this.actionButton = actionButton;
        this.mobileInput = mobileInput;
    }
}

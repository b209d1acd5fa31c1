/*
 * Abstract binding for a layout with an input row and a nested progress-button binding; it keeps
 * both as final fields.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;

public abstract class InputRowLayoutBinding extends ViewDataBinding {

    public final ButtonWithProgressBinding loadingButton;
    public final InputRowComponent setNewMessagingNumberRow;

    public InputRowLayoutBinding(DataBindingComponent bindingComp, View root, ButtonWithProgressBinding loadingButton, InputRowComponent setNewMessagingNumberRow) {
        // Passes 1 as the observed local field count, reserving one observable slot for
        // subclasses.
        super((Object) bindingComp, root, 1);
        this.loadingButton = loadingButton;
        this.setNewMessagingNumberRow = setNewMessagingNumberRow;
    }
}

/*
 * Abstract data-binding base for a screen with a submit button, an included button-with-progress
 * layout, an input row, an included back header and a separator, plus a view-model slot that
 * subclasses fill through setViewModel.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.BelnotixLansaNexViewModel;

public abstract class BelnotixLansaNexBinding extends ViewDataBinding
{
    public final Button buttonSubmit;
    public final ButtonWithProgressBinding includeButton;
    public final InputRowComponent inputRow;
    public final HeaderWithBackBinding headerInclude;
    public final View separator;
    /**
     * The constructor does not assign this field, so it stays null until it is set.
     */
    public BelnotixLansaNexViewModel viewModel;

    public BelnotixLansaNexBinding(final DataBindingComponent dataBindingComponent, final View view, final Button buttonSubmit, final ButtonWithProgressBinding includeButton, final View separator, final InputRowComponent inputRow, final HeaderWithBackBinding headerInclude) {
        // The 2 tells ViewDataBinding that this layout tracks two observable local fields.
        super((Object)dataBindingComponent, view, 2);
        this.buttonSubmit = buttonSubmit;
        this.includeButton = includeButton;
        this.separator = separator;
        this.inputRow = inputRow;
        this.headerInclude = headerInclude;
    }

    public abstract void setViewModel(final BelnotixLansaNexViewModel p0);
}

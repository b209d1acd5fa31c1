/*
 * Writes view text back into the bound BelnotixViewModel each time the data binding library
 * signals that a watched view changed. sourceId is fixed when the binding creates the listener and
 * selects the view to read and the setter to call, so one class serves two views.
 */
package mobile.banking.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.BelnotixViewModel;

/**
 * Inverse binding listener writing view text back into the BelnotixViewModel; sourceId selects the
 * view and setter.
 */
public final class BelnotixTextFieldListener implements InverseBindingListener {
    public final int sourceId;
    public final BelnotixLevel1Binding2 binding;

    public BelnotixTextFieldListener(BelnotixLevel1Binding2 binding, int sourceId) {
        this.sourceId = sourceId;
        this.binding = binding;
    }
    @Override
    public final void onChange() {
        // Id 0 feeds setShebaNumber; any other id, not only 1, reads dateInput's input text into
        // setDescription.
        switch (sourceId) {
            case 0: {
                String shebaNumberVariableId = TextViewBindingAdapter.getTextString(binding.confirmButton);
                BelnotixViewModel viewModelVariable = binding.viewModel;
                // If the binding has no view model, the new text is discarded, and nothing retries
                // the write later.
                if (viewModelVariable != null) {
                    viewModelVariable.setShebaNumber(shebaNumberVariableId);
                }
                break;
            }
            default: {
                String descriptionVariableId = InputRowComponent.getInputText(binding.dateInput);
                BelnotixViewModel viewModelVariable = binding.viewModel;
                if (viewModelVariable != null) {
                    viewModelVariable.setDescription(descriptionVariableId);
                }
                break;
            }
        }
    }
}

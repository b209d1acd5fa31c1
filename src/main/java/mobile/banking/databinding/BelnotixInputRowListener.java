/*
 * Carries text from a view back to the bound BelnotixViewModel when the data binding library
 * reports a change. The binding creates one instance per watched view and fixes sourceId at
 * construction. onChange uses sourceId to pick both the view to read and the view-model setter to
 * call.
 */
package mobile.banking.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.BelnotixViewModel;

/**
 * Inverse binding listener that pushes view text back into the BelnotixViewModel; sourceId picks
 * which view and setter.
 */
public final class BelnotixInputRowListener implements InverseBindingListener {
    public final int sourceId;
    public final BelnotixLevel1Binding2 binding;

    public BelnotixInputRowListener(BelnotixLevel1Binding2 binding, int sourceId) {
        this.sourceId = sourceId;
        this.binding = binding;
    }
    @Override
    public final void onChange() {
        // Only id 0 goes to setBankName; every other value, not just 1, reads amountInput's text
        // and goes to setSerialNo.
        switch (sourceId) {
            case 0: {
                String bankNameVariableId = TextViewBindingAdapter.getTextString(binding.nextButton);
                BelnotixViewModel viewModelVariable = binding.viewModel;
                // If the binding has no view model yet, the text read above is dropped and not
                // kept for later.
                if (viewModelVariable != null) {
                    viewModelVariable.setBankName(bankNameVariableId);
                }
                break;
            }
            default: {
                String serialNoVariableId = InputRowComponent.getInputText(binding.amountInput);
                BelnotixViewModel viewModelVariable = binding.viewModel;
                if (viewModelVariable != null) {
                    viewModelVariable.setSerialNo(serialNoVariableId);
                }
                break;
            }
        }
    }
}

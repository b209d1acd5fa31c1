package callback;

import androidx.databinding.InverseBindingListener;

import mobile.banking.databinding.BelnotixLansaNexBinding2;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.BelnotixLansaNexViewModel;

/**
 * Written from its caller (DataBinderMapperImpl): the inverse binding listener of the Belnotix
 * inquiry's input row, which pushes the typed id back into the view model. The id is kept as given.
 */
public final class ClickCallback implements InverseBindingListener {
    public final int sourceId;
    public final BelnotixLansaNexBinding2 binding;

    public ClickCallback(BelnotixLansaNexBinding2 binding, int sourceId) {
        this.sourceId = sourceId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        String belnotixId = InputRowComponent.getInputText(binding.inputRow);
        BelnotixLansaNexViewModel viewModel = binding.viewModel;
        // With no view model bound, the edited text is dropped.
        if (viewModel != null) {
            viewModel.setBelnotixId(belnotixId);
        }
    }
}

package mobile.banking.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way binding listener: mode 0 writes the text of binding.resetButton to the due date, and any
 * other mode writes the branch input text to the Belnotix id.
 */
public final class BelnotixTextChangeListener implements androidx.databinding.InverseBindingListener {
    public final int mode;

    @Override
    public final void onChange() {
        String txt;
        switch(mode){
            case 0:
                txt = TextViewBindingAdapter.getTextString(binding.resetButton);
                mobile.banking.viewmodel.BelnotixViewModel viewmodel = binding.viewModel;
                // With no view model attached, the edited text is dropped and not stored.
                if (viewmodel != null) {
                    viewmodel.setDueDate(txt);
                }
                break;
            default:
                // Every mode other than 0 lands here, so an unknown mode also writes the Belnotix id.
                txt = mobile.banking.view.InputRowComponent.getInputText(binding.branchInput);
                mobile.banking.viewmodel.BelnotixViewModel viewmodel1 = binding.viewModel;
                if (viewmodel1 != null) {
                    viewmodel1.setBelnotixId(txt);
                }
                break;
        }

    }
        public final BelnotixLevel1Binding2 binding;

        public BelnotixTextChangeListener(BelnotixLevel1Binding2 binding, int mode){
            this.mode = mode;
            this.binding = binding;
        }
    
}

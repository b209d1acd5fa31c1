package cards;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.banking.databinding.ActivityLansaNexReceiversBinding;
import mobile.banking.viewmodel.LansaNexReceiversViewModel;

/**
 * Written from its caller (ActivityLansaNexReceiversBinding, kind 28): the two-way listener of the
 * receivers screen's identification type button, which writes the button's text back to the view
 * model as the other Belnotix receivers bindings do.
 */
public final class CardRefreshModule implements InverseBindingListener {
    public final Object target;
    public final int kind;

    public CardRefreshModule(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        if (kind == 28) {
            ActivityLansaNexReceiversBinding binding = (ActivityLansaNexReceiversBinding) target;
            String text = TextViewBindingAdapter.getTextString(binding.secondButton);
            LansaNexReceiversViewModel viewModel = binding.receiversViewModel;
            if (viewModel != null) {
                viewModel.identificationType = text;
            }
        }
    }
}

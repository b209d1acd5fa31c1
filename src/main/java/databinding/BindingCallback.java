package databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.banking.databinding.ChequeDetailBinding;
import mobile.banking.viewmodel.DepositFormState;

/**
 * Written from its caller (DataBinderMapperImpl, kind 1 for LayoutBelnotixPreviewReceiverRowBinding):
 * the two-way listener of the row's subtitle, which shows the view model's branch code, writing the
 * edited text back there.
 */
public final class BindingCallback implements InverseBindingListener {
    public final ChequeDetailBinding binding;
    public final int kind;

    public BindingCallback(ChequeDetailBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        if (kind == 1) {
            String text = TextViewBindingAdapter.getTextString(binding.statusText);
            DepositFormState viewModel = binding.viewModel;
            if (viewModel != null) {
                viewModel.branchCode = text;
            }
        }
    }
}

package textsync;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.banking.databinding.BelnotixChequeAcceptBinding;
import mobile.banking.rest.entity.sayyad.BelnotixChequeAcceptModel;
import mobile.banking.viewmodel.BelnotixChequeAcceptViewModel;

/**
 * The bindings' two-way text listener, built with (binding, kind): it copies an edited text back
 * into the bound view model, as app.support.suspend.ViewModelAction does for the description.
 * Kind 24 is the cheque accept screen's national code; no other kind is built in the tree.
 */
public final class TextSyncListener implements InverseBindingListener {

    public final Object binding;
    public final int kind;

    public TextSyncListener(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        switch (kind) {
            case 24: {
                BelnotixChequeAcceptBinding acceptBinding = (BelnotixChequeAcceptBinding) binding;
                String text = TextViewBindingAdapter.getTextString(acceptBinding.nationalCodeEdit);
                BelnotixChequeAcceptViewModel viewModel = acceptBinding.mViewModel;
                // Nothing is copied while no view model or accept model is bound.
                if (viewModel != null) {
                    BelnotixChequeAcceptModel acceptModel = viewModel.acceptModel;
                    if (acceptModel != null) {
                        acceptModel.setNationalCode(text);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}

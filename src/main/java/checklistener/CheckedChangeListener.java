package checklistener;

import androidx.databinding.InverseBindingListener;

import mobile.banking.databinding.BelnotixChequeAcceptBinding;
import mobile.banking.enums.ChequeAcceptStatus;
import mobile.banking.rest.entity.sayyad.BelnotixChequeAcceptModel;
import mobile.banking.viewmodel.BelnotixChequeAcceptViewModel;

/**
 * The bindings' two-way checked-state listener, built with (binding, kind): it copies a button's
 * checked state back into the bound view model. Kind 29 is the cheque accept screen's accept
 * button: the binding shows it checked when the accept model's answer is "1", so checking it
 * stores the Accepted code and clearing it the Rejected code. No other kind is built in the tree.
 */
public final class CheckedChangeListener implements InverseBindingListener {

    public final Object binding;
    public final int kind;

    public CheckedChangeListener(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        switch (kind) {
            case 29: {
                BelnotixChequeAcceptBinding acceptBinding = (BelnotixChequeAcceptBinding) binding;
                boolean checked = acceptBinding.acceptRadioButton.isChecked();
                BelnotixChequeAcceptViewModel viewModel = acceptBinding.mViewModel;
                if (viewModel != null) {
                    BelnotixChequeAcceptModel acceptModel = viewModel.acceptModel;
                    if (acceptModel != null) {
                        ChequeAcceptStatus status = checked ? ChequeAcceptStatus.Accepted : ChequeAcceptStatus.Rejected;
                        acceptModel.setAccept(String.valueOf(status.getCode()));
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}

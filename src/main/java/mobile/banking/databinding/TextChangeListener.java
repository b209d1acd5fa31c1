/*
 * Inverse-binding listener that copies the text shown in a row's text view back into the row's
 * view model. The kind chosen at construction decides which view is read and which model field is
 * written, and a null view model makes the call do nothing.
 */
package mobile.banking.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.banking.viewmodel.DepositFormState;

public final class TextChangeListener implements InverseBindingListener {

    /**
     * Fixed at construction; only 0 is special, and every other value takes the default branch.
     */
    public final int kind;
    public final LayoutBelnotixPreviewReceiverRowBinding binding;

    public TextChangeListener(LayoutBelnotixPreviewReceiverRowBinding binding,
                              int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Kind 0 reads titleText and writes the model's description; any other kind reads
        // descriptionText and writes the model's title.
        switch (kind) {
            case 0:
                ChequeDetailBinding title = binding;
                String title1 =
                        TextViewBindingAdapter.getTextString(title.titleText);
                DepositFormState viewModel = title.viewModel;
                // The view model may not be set yet; in that case the text is dropped.
                if (viewModel != null) {
                    viewModel.description = title1;
                }
                return;
            default:
                ChequeDetailBinding detailBinding = binding;
                String description = TextViewBindingAdapter
                        .getTextString(detailBinding.descriptionText);
                DepositFormState viewModel2 = detailBinding.viewModel;
                if (viewModel2 != null) {
                    viewModel2.title = description;
                }
                break;
        }
    }

}

/*
 * Preview variant of the receiver row. It supplies TransferViewModelAlt as the row state and,
 * after the base binding, shows the divider on every row except position 0.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mobile.banking.databinding.ChequeDetailBinding;

import mobile.banking.viewmodel.TransferViewModelAlt;
import mobile.banking.viewmodel.DepositFormState;

public class BelnotixPreviewReceiverViewHolder extends BelnotixBaseReceiverViewHolder {
    public BelnotixPreviewReceiverViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object object, int position) {
        super.bind(context, object, position);
        ViewDataBinding rowBinding = binding;
        try{
            // Position 0 sets GONE explicitly because a recycled holder may still carry VISIBLE
            // from an earlier position. The cast requires a ChequeDetailBinding.
            if (position != 0) {
                ((ChequeDetailBinding) rowBinding).divider.setVisibility(View.VISIBLE);
            }else {
                ((ChequeDetailBinding) rowBinding).divider.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public final DepositFormState createReceiverModel() {
        return new TransferViewModelAlt();
    }
}

/*
 * Signer counterpart of the receiver holder. A DepositListFormState made once by the overridable
 * createSignerModel receives each bound BelnotixSignerModel and is set on the binding as variable
 * 6. One state object serves every item the holder is rebound to.
 */
package mobile.banking.viewholder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingViewHolder;

import mobile.banking.rest.entity.sayyad.BelnotixSignerModel;
import mobile.banking.viewmodel.DepositListFormState;

public class BelnotixBaseSignerViewHolder extends BindingViewHolder {
    public final DepositListFormState viewModel;

    public BelnotixBaseSignerViewHolder(ViewDataBinding binding) {
        super(binding);
        DepositListFormState createdModel = null;
        try {

            // Invoked from the constructor, before subclass fields are initialised; if it throws,
            // viewModel stays null.
            createdModel = createSignerModel();
        } catch (Exception e) {
            e.getMessage();
        }
        viewModel = createdModel;
    }

    @Override
    public void bind(Context context, Object object, int position) {
        DepositListFormState model = viewModel;
        try {
            BelnotixSignerModel signerModel = (BelnotixSignerModel) object;
            model.setSignerModel(signerModel);
            binding.setVariable(6, model);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    public DepositListFormState createSignerModel() {
        return new DepositListFormState();
    }
}

/*
 * Binds a BelnotixReceiverModel row through a DepositFormState. That state is created once per
 * holder by createReceiverModel, which subclasses override to supply their own state type. bind
 * stores the receiver in the state, hands the state to the binding as variable 6, and hides the
 * Shahab ID group when the state's title is blank.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingViewHolder;

import mob.banking.android.R;
import mobile.banking.util.AppHelper;

import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel;
import mobile.banking.viewmodel.DepositFormState;

public class BelnotixBaseReceiverViewHolder extends BindingViewHolder {
    public final DepositFormState viewModel;

    public BelnotixBaseReceiverViewHolder(ViewDataBinding binding) {
        super(binding);
        DepositFormState createdModel = null;
        try {
            // Runs during construction, before any subclass field initialisers; if it throws,
            // viewModel stays null.
            createdModel = createReceiverModel();
        } catch (Exception e) {
            e.getMessage();
        }
        viewModel = createdModel;
    }

    @Override
    public void bind(Context context, Object object, int position) {
        // The same state object is reused for every item this recycled holder shows.
        DepositFormState model = viewModel;
        try {
            BelnotixReceiverModel receiverModel = (BelnotixReceiverModel) object;
            model.setReceiverModel(receiverModel);
            binding.setVariable(6, model);
            // The Shahab ID stands under its title (textViewShahabIdTitle) in one group, hidden while it is blank.
            View shahabIdTitle = binding.getRoot().findViewById(R.id.textViewShahabIdTitle);
            if (shahabIdTitle != null) ((View) shahabIdTitle.getParent()).setVisibility(AppHelper.isBlank(model.title) ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public DepositFormState createReceiverModel() {
        return new DepositFormState();
    }
}

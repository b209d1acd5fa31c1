/*
 * Binds one offline ceiling-transfer request into a LayoutWithRowBinding row. The bound value is
 * cast to CeilingTransferRequestModel and wrapped, with the context, in a new
 * CeilingTransferObservable, which is set as binding variable 7. The row then gets its fixed
 * offline-status title, the app font and two click listeners.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import mobile.banking.databinding.LayoutWithRowBinding;

import app.binding.adapter.BindingViewHolder;

import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingTransferRequestModel;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.CeilingTransferObservable;

import clicklistener.LoanClickListener;

public class TransferCeilingOfflineViewHolder extends BindingViewHolder {

    public static final int VIEW_TYPE=0;

    public TransferCeilingOfflineViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context,Object value,int position) {
        // Any exception stops the remaining steps and is swallowed, including a bound value of
        // another type failing the cast, so the row keeps whatever its views held before.
        try {
            LayoutWithRowBinding layoutWithRowBinding=(LayoutWithRowBinding)binding;
            CeilingTransferRequestModel model=(CeilingTransferRequestModel)value;
            CeilingTransferObservable observable=new CeilingTransferObservable();
            observable.request=model;
            observable.context=context;
            binding.setVariable(7,observable);
            layoutWithRowBinding.rowComponent.setTextTitle(context.getString(R.string.ceiling_offline_status));
            AppUtils.applyAppFont((ViewGroup) layoutWithRowBinding.getRoot());
            // The whole row and rootLayout get separate listeners, each carrying this holder and
            // told apart by kind 0 and kind 1.
            layoutWithRowBinding.getRoot().setOnClickListener(new LoanClickListener(this, 0));
            layoutWithRowBinding.rootLayout.setOnClickListener(new LoanClickListener(this, 1));
        }
        catch (Exception ex){
            ex.getMessage();
        }

    }
}

/*
 * Binds one ceiling-transfer rule into a TransferCeilingBinding row. The value is cast to
 * CeilingTransferRuleResponseModel and wrapped, with the context, in a CeilingRuleDisplay set as
 * binding variable 7. The app font and one LoanClickListener per row are then applied.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import mobile.banking.databinding.TransferCeilingBinding;

import app.binding.adapter.BindingViewHolder;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.CeilingRuleDisplay;

import clicklistener.LoanClickListener;

public class TransferCeilingViewHolder extends BindingViewHolder {

    public static final int VIEW_TYPE=0;

    public TransferCeilingViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context,Object value,int position) {
        ViewDataBinding currentBinding=binding;
        // A failed cast or any later exception skips the rest of the binding and is swallowed,
        // leaving any listeners already set on the rows unchanged.
        try {
            TransferCeilingBinding tranceCeilingBinding=(TransferCeilingBinding)currentBinding;
            CeilingTransferRuleResponseModel item=(CeilingTransferRuleResponseModel)value;
            currentBinding.setVariable(7,new CeilingRuleDisplay(context,item));
            AppUtils.applyAppFont((ViewGroup) tranceCeilingBinding.getRoot());
            // Both buttons share one listener class; the list's click handler tells the reduce
            // row (reduceLayout) and the increase row (increaseLayout) apart by view id.
            tranceCeilingBinding.secondRow.setOnClickListener(new LoanClickListener(this, 0));
            // firstRow carries kind 1 while secondRow carries kind 0, so the listener's kind, not
            // the row order, marks which row was tapped.
            tranceCeilingBinding.firstRow.setOnClickListener(new LoanClickListener(this, 1));
        }
        catch (Exception ex){
            ex.getMessage();

        }

    }
}

/*
 * Binds a loan-request row. The RequestLoanResponseMessage is wrapped in a new
 * LoanRequestObservable and set as binding variable 7, and fonts are applied. The status view gets
 * a style and text derived from the message's state. The error, loading, empty and content layouts
 * get LoanClickListener instances with codes 0 to 3 in that order.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingViewHolder;

import mobile.banking.databinding.StatusProgressBinding;

import mobile.banking.rest.entity.RequestLoanResponseMessage;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.view.StatusTextView;
import mobile.banking.viewmodel.LoanRequestObservable;

import clicklistener.LoanClickListener;

public class RequestLoanViewHolder extends BindingViewHolder {
    public static final int VIEW_TYPE = 0;

    public RequestLoanViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object object, int position) {
        try {
            StatusProgressBinding rowBinding = (StatusProgressBinding) binding;
            RequestLoanResponseMessage model = (RequestLoanResponseMessage) object;
            LoanRequestObservable loanRequestObservable = new LoanRequestObservable();
            loanRequestObservable.message = model;
            binding.setVariable(7, loanRequestObservable);
            View root = rowBinding.getRoot();
            StatusTextView tv = rowBinding.statusView;

            AppUtils.applyAppFont((ViewGroup) root);
            AppUtils.applyFont(rowBinding.actionText);
            AppUtils.applyFont(rowBinding.subtitleText);
            // getStateWithDefaultValue feeds both the style and, parsed as an int, the status
            // text. A non-numeric state throws NumberFormatException after the style is set, and
            // the click listeners are then not attached.
            tv.setStatusStyle(BankingUtils.parseStatusCode(model.getStateWithDefaultValue()));
            tv.setText(BankingUtils.getLoanStatusText(context, Integer.parseInt(model.getStateWithDefaultValue())));

            rowBinding.errorLayout.setOnClickListener(new LoanClickListener(this, 0));
            rowBinding.loadingLayout.setOnClickListener(new LoanClickListener(this, 1));
            rowBinding.emptyLayout.setOnClickListener(new LoanClickListener(this, 2));
            rowBinding.contentLayout.setOnClickListener(new LoanClickListener(this, 3));

        } catch (Exception e) {
            e.getMessage();
        }
    }
}

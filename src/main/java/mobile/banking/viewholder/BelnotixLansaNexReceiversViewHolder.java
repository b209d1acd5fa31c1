/*
 * Holds a list row built on a StatusProgressBinding for a BindingViewHolder adapter. The
 * constructor passes the binding up, and bind only casts it to that binding type.
 */
package mobile.banking.viewholder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingViewHolder;

import mobile.banking.databinding.StatusProgressBinding;

public class BelnotixLansaNexReceiversViewHolder extends BindingViewHolder {

    public BelnotixLansaNexReceiversViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object object, int position) {
        try {
            StatusProgressBinding rowBinding = (StatusProgressBinding) binding;
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

/*
 * Editable signer row that uses DepositCloseViewModelBase as its state. After the base binding, it
 * tags containerLayout with the position and attaches a PopupDeleteListener built with this
 * holder, the position and code 4.
 */
package mobile.banking.viewholder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import mobile.banking.databinding.LinearTextBinding;

import viewholder.click.PopupDeleteListener;

import mobile.banking.viewmodel.DepositCloseViewModelBase;
import mobile.banking.viewmodel.DepositListFormState;

public class BelnotixSignerViewHolder extends BelnotixBaseSignerViewHolder {
    public static final int VIEW_TYPE = 0;

    public BelnotixSignerViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object object, int position) {
        ViewDataBinding rowBinding= binding;
        // The tag and listener are replaced on every bind, so both follow the holder's current
        // position.
        try {
            super.bind(context, object, position);
            ((LinearTextBinding) rowBinding).containerLayout.setTag(position);
            ((LinearTextBinding) rowBinding).containerLayout.setOnClickListener(new PopupDeleteListener(this, position, 4));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final DepositListFormState createSignerModel() {
        return new DepositCloseViewModelBase();
    }
}

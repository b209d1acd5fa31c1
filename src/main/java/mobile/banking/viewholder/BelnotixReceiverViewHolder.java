/*
 * Editable receiver row that uses InquiryBailViewModelBase as its state. After the base binding,
 * it tags the container with the position and attaches a PopupDeleteListener built with this
 * holder, the position and code 3.
 */
package mobile.banking.viewholder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import mobile.banking.databinding.SummaryTextBinding;

import viewholder.click.PopupDeleteListener;

import mobile.banking.viewmodel.InquiryBailViewModelBase;
import mobile.banking.viewmodel.DepositFormState;

public class BelnotixReceiverViewHolder extends BelnotixBaseReceiverViewHolder {
    public static final int VIEW_TYPE = 0;

    public BelnotixReceiverViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object object, int position) {
        ViewDataBinding rowBinding = binding;
        // The tag and listener are replaced on every bind, so both follow the holder's current
        // position.
        try {
            super.bind(context, object, position);
            ((SummaryTextBinding) rowBinding).container.setTag(position);
            ((SummaryTextBinding) rowBinding).container.setOnClickListener(new PopupDeleteListener(this, position, 3));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final DepositFormState createReceiverModel() {
        return new InquiryBailViewModelBase();
    }
}

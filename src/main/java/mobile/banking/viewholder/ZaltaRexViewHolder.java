/*
 * Binds a CardInfo row. A new CardItemViewModel receives the card and the context and is set as
 * binding variable 7. Fonts are then applied over the row, and the root gets a
 * ListItemClickListener carrying this holder, the card and its position.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingViewHolder;

import app.banking.model.CardInfo;

import mobile.banking.databinding.OperatorCardBindingBase;
import mobile.banking.util.AppUtils;

import clicklistener.ListItemClickListener;

import app.cheque.belnotix.CardItemViewModel;

public class ZaltaRexViewHolder extends BindingViewHolder {
    public static final int VIEW_TYPE = 0;

    public ZaltaRexViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object object, int position) {
        try {
            OperatorCardBindingBase rowBinding = (OperatorCardBindingBase) binding;
            CardInfo cardInfo = (CardInfo) object;
            CardItemViewModel cardItem = new CardItemViewModel();
            cardItem.cardInfo = cardInfo;
            cardItem.context = context;
            binding.setVariable(7, cardItem);
            AppUtils.applyAppFont((ViewGroup) rowBinding.getRoot());
            // The card and position are captured at bind time, so each rebind replaces the
            // listener with the new item's values.
            rowBinding.getRoot().setOnClickListener(new ListItemClickListener(this,cardInfo,position));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

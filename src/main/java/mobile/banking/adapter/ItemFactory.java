/*
 * ChequeListAdapter subclass that decides how rows are held: each created holder is an ItemHolder
 * over the row binding and context, given 0 or 1 from variant.
 */
package mobile.banking.adapter;

import android.content.Context;

import mobile.banking.databinding.SeparatorContainerBinding;

public final class ItemFactory extends ChequeListAdapter {

    public final int variant;

    public ItemFactory(int i) {
        this.variant = i;
    }

    @Override
    public final BindingViewHolder createItemViewHolder(SeparatorContainerBinding binding, Context context) {
        // Variant 0 builds an ItemHolder with 0; any other value, e.g. 5, falls to the default and
        // builds one with 1.
        switch (this.variant) {
            case 0:
                return new ItemHolder(binding, context, 0);
            default:
                return new ItemHolder(binding, context, 1);
        }
    }
}

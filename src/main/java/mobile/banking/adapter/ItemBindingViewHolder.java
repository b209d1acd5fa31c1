/*
 * Holds a beneficiary item binding as a RecyclerView row; the binding's root becomes the item
 * view, and the binding stays available for filling the row.
 */
package mobile.banking.adapter;

import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.databinding.BeneficiaryItemBinding;

public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {

    public final BeneficiaryItemBinding binding;

    public ItemBindingViewHolder(BeneficiaryItemBinding binding) {

        super(binding.getRoot());

        this.binding = binding;
    }

}

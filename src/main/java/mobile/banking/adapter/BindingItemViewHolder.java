/*
 * Holds a cheque-info view binding as a RecyclerView row; the binding's root becomes the item
 * view, and the row's views are reached through the binding.
 */
package mobile.banking.adapter;

import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.databinding.ChakadChequeInfoBinding;

public final class BindingItemViewHolder extends RecyclerView.ViewHolder {

    public final ChakadChequeInfoBinding binding;

    public BindingItemViewHolder(ChakadChequeInfoBinding binding) {

        super(binding.getRoot());

        this.binding = binding;
    }

}

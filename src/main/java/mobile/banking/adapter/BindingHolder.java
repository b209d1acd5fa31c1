/*
 * Wraps a generated item binding as a RecyclerView row holder. The binding's root view becomes the
 * row's item view, and the binding stays reachable for filling in the row.
 */
package mobile.banking.adapter;

import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.databinding.ItemBinding;

/**
 * The binding is kept public and final, so adapters can write into its views at bind time without
 * further lookups.
 */
public final class BindingHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public BindingHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}

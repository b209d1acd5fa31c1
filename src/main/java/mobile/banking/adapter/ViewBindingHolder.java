/*
 * Wraps a TextRowItemBinding for RecyclerView, using its root as the item view and keeping the
 * binding for direct field access.
 */
package mobile.banking.adapter;

import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.databinding.TextRowItemBinding;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final TextRowItemBinding binding;

    public ViewBindingHolder(TextRowItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

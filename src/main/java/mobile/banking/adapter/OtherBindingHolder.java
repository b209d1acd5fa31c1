/*
 * Wraps a ResponsiveRowsBinding for RecyclerView, using its root as the item view and keeping the
 * binding for direct field access.
 */
package mobile.banking.adapter;

import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.databinding.ResponsiveRowsBinding;

public final class OtherBindingHolder extends RecyclerView.ViewHolder {
    public final ResponsiveRowsBinding binding;

    public OtherBindingHolder(ResponsiveRowsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

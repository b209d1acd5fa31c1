package mobile.banking.adapter;

import androidx.recyclerview.widget.RecyclerView;

import listener.SatchelItemListener;

import mobile.banking.databinding.StatusItemBinding2;

import mobile.banking.fragment.DigitalChequeSatchelListFragment;

/**
 * Keeps the generated binding and the owning fragment, so row clicks can be routed back to the
 * list screen.
 */
public final class DigitalChequeViewHolder extends RecyclerView.ViewHolder {

    public final StatusItemBinding2 binding;

    public final SatchelItemListener fragment;

    public DigitalChequeViewHolder(StatusItemBinding2 binding,
            DigitalChequeSatchelListFragment fragment) {

        super(binding.getRoot());

        this.binding = binding;

        // The fragment is stored under its listener interface, so only SatchelItemListener calls
        // are reached from the row.
        this.fragment = fragment;
    }

}

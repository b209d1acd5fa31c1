/*
 * Base RecyclerView holder rooted at a SeparatorContainerBinding's view that keeps the binding for
 * subclasses to fill in bind; the Context argument is not stored.
 */
package mobile.banking.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.databinding.SeparatorContainerBinding;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    public final SeparatorContainerBinding binding;

    public BindingViewHolder(SeparatorContainerBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(Object obj);
}

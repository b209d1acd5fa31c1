/*
 * RecyclerView holder that pairs a GuarantorBinding with a Context. The item view is the binding's
 * root, and the context is kept for the code that binds the row.
 */
package mobile.banking.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.databinding.GuarantorBinding;

public final class ContextBindingViewHolder extends RecyclerView.ViewHolder {

    public final GuarantorBinding binding;
    public final Context context;

    public ContextBindingViewHolder(GuarantorBinding guarantorBinding, Context context) {
        super(guarantorBinding.getRoot());
        this.binding = guarantorBinding;
        this.context = context;
    }
}

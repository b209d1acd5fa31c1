/*
 * RecyclerView holder that keeps the generated ImageTextBinding so binding code can reach its
 * views; the item view is the binding's root.
 */
package mobile.banking.adapter;

import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.databinding.ImageTextBinding;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {

    public final ImageTextBinding binding;

    public BindingViewHolder2(ImageTextBinding imageTextBinding) {
        super(imageTextBinding.getRoot());
        this.binding = imageTextBinding;
    }
}

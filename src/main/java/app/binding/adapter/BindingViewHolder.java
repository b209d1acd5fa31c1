package app.binding.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Template for holding data-bound views.
 * <p/>
 * Each subclass implements {@link #bind(Context, Object, int)} and needs a public constructor
 * taking a {@link ViewDataBinding}, through which the adapter creates it.
 *
 * @param <T> - type of binding handled by this specific holder
 */
public abstract class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder{
  /**
   * Set by the adapter after the holder is created; it stays null when the adapter was given no
   * listener.
   */
  public ListItemClickListener listener;

  /**
   * Subclass implementations of this field will expose specific fields from the binder.
   */
  public final T binding;

  public BindingViewHolder(T binder) {
    // The binding root becomes the item view that the RecyclerView lays out and recycles.
    super(binder.getRoot());
    this.binding = binder;
  }

  /**
   * Subclasses will override this method to handle their custom data-binding requirements.
   *
   * @param context           - context of the adapter
   * @param item              - item bound by this holder
   * @param pos               - position of the item in the list
   */
  public abstract void bind(Context context, Object item, int pos);
}

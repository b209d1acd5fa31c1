package app.binding.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.banking.util.AppUtils;

/**
 * Generic adapter to bind a list of items onto a list of {@link BindingViewHolder}-s.
 */
public final class BindingListAdapter extends RecyclerView.Adapter {

  /** List of data presented by this adapter */
  public final List items;

  /** ViewHolder type associated with this adapter */
  public final Class viewClass;

  /** list of IDs to the types of layouts supported views from which this adapter can accept */
  public final int[] layoutIds;
  public final Context context;
  public final ListItemClickListener listener;

  /**
   * Instantiate an list adapter for a specific view holder and layout
   *
   * @param fragment    - activity requesting the adapter
   * @param items       - items to bind to the list
   * @param viewClass   - view holder class used in binding list items
   * @param listener    - listener which notify for interaction of the clicking items
   * @param layoutIds   - IDs to layout resources supported by the view holder
   */
  public BindingListAdapter(Activity fragment, List items, Class viewClass, ListItemClickListener listener,
                            int... layoutIds) {
    this.viewClass = viewClass;
    this.context = fragment;
    this.listener = listener;
    this.items = items;
    this.layoutIds = layoutIds;
  }

  /** A list with no item click listener (the holders' rows of a receipt only show). */
  public BindingListAdapter(Activity fragment, List items, Class viewClass, int[] layoutIds) {
    this(fragment, items, viewClass, null, layoutIds);
  }

  /**
   * Replaces the rows with the given list's, in the list this adapter was built with (the screen
   * keeps that same list), and redraws them; a null list leaves no rows.
   */
  public final void updateData(List newItems) {
    if (newItems != items) {
      items.clear();
      if (newItems != null) {
        items.addAll(newItems);
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public final int getItemCount() {
    // The list is read live, so callers must notify the adapter after changing it.
    return items.size();
  }

  /**
   * All items share view type 0; the lookup only fails for positions outside the list.
   */
  @Override
  public final int getItemViewType(int position) {
    // Throws for a position outside the list; the result is discarded and the view type is always
    // 0.
    items.get(position);
    return 0;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

    // Every holder this adapter creates is a BindingViewHolder, so the cast holds for its own
    // holders.
    BindingViewHolder viewHolder = (BindingViewHolder) holder;
    try {
      items.get(position);
      // Any exception from binding is rethrown rather than leaving the row showing whatever it held
      // before.
      viewHolder.bind(context, items.get(position), position);
    } catch (Exception e) {
      throw new IllegalStateException("Binding failed at position " + position, e);
    }

  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    BindingViewHolder holder = null;
    try {
      // With no holder class a holder cannot be built, so this path ends in null or an exception.
      if (viewClass == null) {
        // A matching key cannot create a holder; the failure is rethrown below
        PositionKey key = new PositionKey();
        key.position = i;
        int idx = items.indexOf(key);
        if (idx != -1) {
          ((PositionKey) items.get(idx)).getClass();
          throw new NullPointerException();
        }
        return null;
      }
      // The view type is used as the layout index; since getItemViewType always returns 0, only
      // layoutIds[0] is inflated.
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
              context), layoutIds[i], parent, false);
      // The app font is applied once per inflated view, not on every bind.
      AppUtils.applyAppFont(((ViewGroup) binding.getRoot()));
      // The holder class needs a public constructor taking a ViewDataBinding; if it has none, the
      // exception is rethrown.
      holder = (BindingViewHolder) viewClass.getConstructor(ViewDataBinding.class).newInstance(binding);

      // The listener is set after construction, so it is still null inside the holder's
      // constructor.
      holder.listener = listener;
      return holder;
    } catch (Exception e) {
      throw new IllegalStateException("Could not create view holder", e);
    }
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    // Adds only a cast to the base behaviour, which throws if a holder of another type arrives.
    super.onViewRecycled((BindingViewHolder) holder);
  }

}

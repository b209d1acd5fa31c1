/*
 * Binds a list screen whose views are looked up by the caller and handed to ListBaseBinding
 * through the constructor. mDirtyFlags tracks pending work for the view as a whole. invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No
 * variables or observed fields are bound here, so no view is updated from data.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.LayoutEmptyView;

public final class ActivityRequestLoanListBinding extends ListBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps twelve view ids to slots 1 through 12 of a binding array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_banner, 1);
    sViewsWithIds.put(R.id.image_banner_id, 2);
    sViewsWithIds.put(R.id.relative_header, 3);
    sViewsWithIds.put(R.id.action_bar_space, 4);
    sViewsWithIds.put(R.id.activity_title_textview, 5);
    sViewsWithIds.put(R.id.image_refresh_deposit, 6);
    sViewsWithIds.put(R.id.exitImageView, 7);
    sViewsWithIds.put(R.id.backImageView, 8);
    sViewsWithIds.put(R.id.layoutRecycler, 9);
    sViewsWithIds.put(R.id.mainRecyclerView, 10);
    sViewsWithIds.put(R.id.progressLoanMore, 11);
    sViewsWithIds.put(R.id.emptyRecyclerView, 12);
  }

  /**
   * Starts at 0, and the constructor does not invalidate, so hasPendingBindings reports false
   * until invalidateAll runs.
   */
  public long mDirtyFlags;

  public ActivityRequestLoanListBinding(DataBindingComponent bindingComponent, View root,
      LayoutEmptyView emptyRecyclerView, ImageView exitImageView, RelativeLayout layoutRecycler,
      RecyclerView mainRecyclerView, ProgressBar progressLoanMore) {
    super(bindingComponent, root, emptyRecyclerView, exitImageView, layoutRecycler, mainRecyclerView,
        progressLoanMore);
  }

  @Override
  public final void invalidateAll() {
    // Setting the flag under the lock keeps it consistent with hasPendingBindings and
    // executeBindings, which use the same lock.
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only resets the flag, because there are no binding expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

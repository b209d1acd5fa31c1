/*
 * Binds a layout with a ConstraintLayout root and one view found by id, keeping no field for
 * either. mapBindings fills a two-slot array. The constructor then clears the root's tag, tags the
 * root with this binding and invalidates it. mDirtyFlags tracks pending work until executeBindings
 * clears it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class RecyclerListBinding2 extends AbstractPasswordBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_list, 1);
  }

  /**
   * Nonzero means pending. The constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public RecyclerListBinding2(View root, DataBindingComponent bindingComponent) {
    // Size 2 covers slot 0 for the root and slot 1 for recycler_list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, since nothing may run before super().
  private RecyclerListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds a layout whose root holds an included header layout plus seven views found by id. The
 * public constructor has mapBindings fill a ten-slot array from the view tree. The private
 * constructor keeps the header's binding, clears layout tags and tags the root. Dirty state lives
 * in mDirtyFlags, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the header binding, so the two behave as one unit.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class ActivityLimitationCardBinding extends AbstractPasswordBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(10);
    // Slot 0, the root, includes view_header_with_back, and that layout's binding is placed in
    // slot 3 of the mapped array.
    sIncludes.setIncludes(0, 
            new String[] {"view_header_with_back"},
            new int[] {3},
            new int[] {R.layout.view_header_with_back});
    // Each entry maps a view id to its slot in the array from mapBindings. Slots 0 and 1 have no
    // id entry; they are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_operation_type, 2);
    sViewsWithIds.put(R.id.layout_select_cardNumber, 4);
    sViewsWithIds.put(R.id.chequeSegment, 5);
    sViewsWithIds.put(R.id.radio_monthly, 6);
    sViewsWithIds.put(R.id.radio_daily, 7);
    sViewsWithIds.put(R.id.terminalRecyclerView, 8);
    sViewsWithIds.put(R.id.ok_button, 9);
  }

  /**
   * Any nonzero value means bindings are pending. The constructor's invalidateAll replaces the
   * initial -1 with 1.
   */
  public long mDirtyFlags = -1L;
  public final HeaderWithBackBinding binding;

  public ActivityLimitationCardBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, since nothing may run before super().
  private ActivityLimitationCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    HeaderWithBackBinding bindingBinding = (HeaderWithBackBinding) bindings[3];
    this.binding = bindingBinding;
    // Makes the header a contained binding, so a rebind it requests is routed through this one.
    setContainedBinding(this.binding);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    binding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Its own flags are read under the lock and the header is asked afterwards, so pending work
      // in either counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (binding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    binding.setLifecycleOwner(lifecycleOwner);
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
      // Flags are cleared first, then executeBindingsOn runs the header's pending work.
      mDirtyFlags = 0;
    }
    executeBindingsOn(binding);
  }
}

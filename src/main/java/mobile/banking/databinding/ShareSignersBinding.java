/*
 * Binds a share screen with signer and receiver lists in two sections and two included
 * button-with-progress layouts, all passed in by the caller to ReportBaseBinding. mDirtyFlags
 * packs three bits: 4 for a full invalidation, 1 for a change in local field 0 and 2 for local
 * field 1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding and then on the inherited secondItemBinding before firstItemBinding.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.ExpandableHeightRecyclerView;

public final class ShareSignersBinding extends ReportBaseBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(23);
    // Slots 1 and 2 of the layout each include view_button_with_progress, with their bindings at
    // slots 4 and 3 respectively.
    sIncludes.setIncludes(1, 
            new String[] {"view_button_with_progress"},
            new int[] {4},
            new int[] {R.layout.view_button_with_progress});
    sIncludes.setIncludes(2, 
            new String[] {"view_button_with_progress"},
            new int[] {3},
            new int[] {R.layout.view_button_with_progress});
    // Ids fill slots 5 to 22. Together with the root, the two including containers and the two
    // included bindings, that makes the 23 slots declared above.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.share_layout, 5);
    sViewsWithIds.put(R.id.layout_info_share, 6);
    sViewsWithIds.put(R.id.content_layout_share, 7);
    sViewsWithIds.put(R.id.linear_container_share, 8);
    sViewsWithIds.put(R.id.recycler_view_signers_share, 9);
    sViewsWithIds.put(R.id.receivers_title_layout, 10);
    sViewsWithIds.put(R.id.receiver_view_recycler_share, 11);
    sViewsWithIds.put(R.id.app_logo, 12);
    sViewsWithIds.put(R.id.scroll_view, 13);
    sViewsWithIds.put(R.id.layout_info, 14);
    sViewsWithIds.put(R.id.content_layout, 15);
    sViewsWithIds.put(R.id.linear_container, 16);
    sViewsWithIds.put(R.id.recycler_view_signers, 17);
    sViewsWithIds.put(R.id.signers_title_layout, 18);
    sViewsWithIds.put(R.id.recycler_view_receivers, 19);
    sViewsWithIds.put(R.id.button_correction, 20);
    sViewsWithIds.put(R.id.space, 21);
    sViewsWithIds.put(R.id.different_bank_warning, 22);
  }

  /**
   * Starts at 0 because the constructor does not invalidate. For example, invalidateAll gives 4,
   * an onChangeFirstItem change ORs in 2 for 6, an onChangeSecondItem change ORs in 1 for 7, and
   * executeBindings returns it to 0.
   */
  public long mDirtyFlags;

  public ShareSignersBinding(DataBindingComponent bindingComponent, View root, Button button,
      ConstraintLayout contentLayout, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, TextView titleView,
      ButtonWithProgressBinding firstButtonBinding,
      ButtonWithProgressBinding secondButtonBinding,
      ExpandableHeightRecyclerView firstRecyclerView, ExpandableHeightRecyclerView secondRecyclerView,
      ExpandableHeightRecyclerView thirdRecyclerView, ExpandableHeightRecyclerView fourthRecyclerView,
      ConstraintLayout secondContentLayout, NestedScrollView scrollView) {
    super(bindingComponent, root, button, contentLayout, firstLinearLayout, secondLinearLayout,
        titleView, firstButtonBinding, secondButtonBinding, firstRecyclerView, secondRecyclerView,
        thirdRecyclerView, fourthRecyclerView, secondContentLayout, scrollView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    this.secondItemBinding.invalidateAll();
    this.firstItemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Its own flags are read under the lock. The two included bindings are asked afterwards,
      // outside it, and the first one with work ends the check.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.secondItemBinding.hasPendingBindings()) {
      return true;
    }
    if (this.firstItemBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.secondItemBinding.setLifecycleOwner(lifecycleOwner);
    this.firstItemBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 goes to onChangeSecondItem, which sets the 1 bit, and field 1 goes to
    // onChangeFirstItem, which sets the 2 bit. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeSecondItem((ButtonWithProgressBinding) object, fieldId);
      case 1 :
        return onChangeFirstItem((ButtonWithProgressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSecondItem(ButtonWithProgressBinding SecondItem, int fieldId) {
    // Only the whole-object change, fieldId 0, sets a bit and returns true. Other field ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstItem(ButtonWithProgressBinding FirstItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared under the lock before either included binding executes. secondItemBinding
    // then runs before firstItemBinding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.secondItemBinding);
    executeBindingsOn(this.firstItemBinding);
  }
}

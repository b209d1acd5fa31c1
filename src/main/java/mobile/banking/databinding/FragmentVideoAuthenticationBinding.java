/*
 * Wraps a layout of two AutoFitTextureViews, text and image views and an included
 * ButtonWithProgressBinding, all passed in by the caller to AutoFitTextureBaseBinding, plus one
 * extra view found by id. mDirtyFlags uses the 2 bit for a full invalidation and the 1 bit for a
 * change reported by observed local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the inherited headerBinding, so the included layout follows
 * this one.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.AutoFitTextureView;
import mobile.banking.view.LoadView;

public final class FragmentVideoAuthenticationBinding extends AutoFitTextureBaseBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 includes view_button_with_progress, whose binding is kept at slot 1. The id table
    // below covers slots 2 to 17, giving 18 in all.
    sIncludes = new IncludedLayouts(18);
    sIncludes.setIncludes(0, 
            new String[] {"view_button_with_progress"},
            new int[] {1},
            new int[] {R.layout.view_button_with_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera_layout, 2);
    sViewsWithIds.put(R.id.layout_right_side_guidance, 3);
    sViewsWithIds.put(R.id.layout_left_side_guidance, 4);
    sViewsWithIds.put(R.id.loadView, 5);
    sViewsWithIds.put(R.id.roundFrameLayout, 6);
    sViewsWithIds.put(R.id.whiteCircleLayout, 7);
    sViewsWithIds.put(R.id.texture, 8);
    sViewsWithIds.put(R.id.player_texture, 9);
    sViewsWithIds.put(R.id.imgCenter, 10);
    sViewsWithIds.put(R.id.txtCenter, 11);
    sViewsWithIds.put(R.id.detail_record_layout, 12);
    sViewsWithIds.put(R.id.imageRecord, 13);
    sViewsWithIds.put(R.id.txtGuidance, 14);
    sViewsWithIds.put(R.id.txtRecordState, 15);
    sViewsWithIds.put(R.id.txtRecordTime, 16);
    sViewsWithIds.put(R.id.refresh_layout, 17);
  }

  /**
   * Starts at 0. For example, invalidateAll sets it to 2, a whole-object change from local field 0
   * then ORs in 1 to make 3, and executeBindings resets it to 0.
   */
  public long mDirtyFlags;

  /** The camera-permission prompt carries an id only, so it is looked up rather than mapped. */
  public final View permissionLayout;

  public FragmentVideoAuthenticationBinding(DataBindingComponent bindingComponent, View root,
      ButtonWithProgressBinding buttonBinding, ConstraintLayout cameraLayout,
      ImageView imageRecord, ImageView imgCenter, LinearLayout layoutLeftSideGuidance,
      LinearLayout layoutRightSideGuidance, LoadView loadView, AutoFitTextureView playerTexture,
      LinearLayout refreshLayout, AutoFitTextureView texture, TextView txtCenter,
      TextView txtGuidance, TextView txtRecordState, TextView txtRecordTime,
      LinearLayout whiteCircleLayout) {
    super(bindingComponent, root, buttonBinding, cameraLayout, imageRecord, imgCenter,
        layoutLeftSideGuidance, layoutRightSideGuidance, loadView, playerTexture, refreshLayout,
        texture, txtCenter, txtGuidance, txtRecordState, txtRecordTime, whiteCircleLayout);
    // findViewById returns null when root has no view with this id, so permissionLayout can be
    // null.
    this.permissionLayout = root.findViewById(R.id.permissionLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    this.headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding is checked outside the lock, after this binding's own flags.
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is handled, and it holds a ButtonWithProgressBinding. Any other local
    // field id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeBinding((ButtonWithProgressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBinding(ButtonWithProgressBinding Binding, int fieldId) {
    // Only fieldId 0, the whole-object change, marks this binding dirty and returns true. Other
    // field ids leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared under the lock first, then the included binding runs its own pending work.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.headerBinding);
  }
}

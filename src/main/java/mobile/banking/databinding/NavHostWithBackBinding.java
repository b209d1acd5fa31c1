/*
 * Binds a screen made of a back-button header and a FragmentContainerView nav host, handing both
 * to FragmentToolbarBinding. The header is an included binding, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it, so it rebinds
 * together with this binding. mDirtyFlags gets 0x2 from invalidateAll and 0x1 when the header
 * reports a change. executeBindings clears the flags before running the header.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class NavHostWithBackBinding extends FragmentToolbarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * 0 after construction, because this constructor does not call invalidateAll.
   */
  public long mDirtyFlags;

  static {
    // Three slots: the root at 0, the back-header layout included at 1 and the nav host mapped by
    // id to 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"view_header_with_back"},
        new int[] {1},
        new int[] {R.layout.view_header_with_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navHost, 2);
  }

  public NavHostWithBackBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
      @Nullable FragmentContainerView navHostView, @Nullable HeaderWithBackBinding toolbarBinding) {
    super(root, bindingComponent, navHostView, toolbarBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header binding; any other id is reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((HeaderWithBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(HeaderWithBackBinding HeaderWithBackBinding,
      int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
  }
}

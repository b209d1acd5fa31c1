/*
 * Binds a screen with a close-button header over a nav host and passes both to
 * HeaderContainerBinding2. The header is an included binding typed as AbstractImageCellBinding.
 * Invalidation, pending checks, the lifecycle owner and executeBindings all pass through to it.
 * mDirtyFlags takes 0x2 from invalidateAll and 0x1 from a header change, and executeBindings
 * zeroes it before running the header's bindings.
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

public final class NavHostWithCloseBinding extends HeaderContainerBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Three slots: the root at 0, the close-header layout included at 1 and the nav host at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"view_header_with_close"},
        new int[] {1},
        new int[] {R.layout.view_header_with_close});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host, 2);
  }

  /**
   * Takes the component first and then the root, the reverse of NavHostWithBackBinding's
   * constructor.
   */
  public NavHostWithCloseBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, AbstractImageCellBinding header,
      FragmentContainerView fragmentHost) {
    super(bindingComponent, root, header, fragmentHost);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((AbstractImageCellBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 records the header change with bit 0x1; other ids return false and leave the
   * flags as they are.
   */
  private boolean onChangeHeader(AbstractImageCellBinding HeaderWithCloseBinding, int fieldId) {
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
    executeBindingsOn(header);
  }
}

/*
 * Concrete binding for a limitation list screen that passes a button, the list, an included
 * back-header binding and a result view up to ListWithButtonBaseBinding. Its state is a dirty-flag
 * word: invalidateAll sets 0x2 and a change in the header sets 0x1. executeBindings clears both
 * and then runs the header's own pending bindings. The header also receives the lifecycle owner
 * and is consulted by hasPendingBindings, so the two bindings rebind together.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

public final class LimitationListBinding extends ListWithButtonBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0, since this constructor does not call invalidateAll; only bits 0x1 and 0x2 are
   * ever set.
   */
  public long mDirtyFlags;

  static {
    // Six slots: root, included header at 1, then header view, add button and recycler at 2 to 4,
    // and slot 5 left empty (the list itself shows the results).
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"view_header_with_back"},
        new int[] {1},
        new int[] {R.layout.view_header_with_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addLimitationHeader, 2);
    sViewsWithIds.put(R.id.limitationAddButton, 3);
    sViewsWithIds.put(R.id.mainRecyclerView, 4);
  }

  public LimitationListBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Button button, RecyclerView recycler, HeaderWithBackBinding header,
      View resultLayout) {
    super(bindingComponent, root, button, recycler, header, resultLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the header as well makes a full rebind cover its views, not just this
    // binding's.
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
        return onChangeHeader((HeaderWithBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(HeaderWithBackBinding HeaderWithBackBinding, int fieldId) {
    // Only fieldId 0 marks this binding dirty and returns true; other ids return false and leave
    // the flags untouched.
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
    // Flags are cleared first, then the header's pending bindings run; this binding writes no view
    // values of its own.
    executeBindingsOn(header);
  }
}

/*
 * Binds a layout with a header include, a deposit section, two text rows and an OK button. It has
 * no variables, and each rebind only clears its flag and runs the header binding.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;
import mob.banking.android.R;

import mobile.banking.view.TextRowComponent;

public final class DepositBinding
  extends AbstractTextRowBinding
{
  /**
   * Seven slots: 0 is the root, 1 a linear layout, 2 the deposit section, 3 the header, 4 and 5
   * the loan rows, and 6 the button.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public final HeaderWithBackBinding headerBinding;
  
  static
  {
    // The header layout is included under the root and stored in slot 3.
    sIncludes.setIncludes(0, new String[] { "view_header_with_back" }, new int[] { 3 }, new int[] { R.layout.view_header_with_back });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_deposit, 2);
    sViewsWithIds.put(R.id.loanNumber, 4);
    sViewsWithIds.put(R.id.loanAmount, 5);
    sViewsWithIds.put(R.id.okButton, 6);
  }
  
  public DepositBinding(View view, DataBindingComponent component)
  {
    // Maps the views once and hands the array to the private constructor.
    this(view, component, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
  }
  
  // The views are mapped once and shared between the super call and the body
  private DepositBinding(View view, DataBindingComponent component, Object[] bindings)
  {
    // Slot 5 is passed before slot 4, so the loan amount row precedes the loan number row in the
    // base constructor's arguments.
    super(component, view, (View)bindings[2], (TextRowComponent)bindings[5], (TextRowComponent)bindings[4], (Button)bindings[6]);
    // invalidateAll below replaces this with 1.
    this.mDirtyFlags = -1L;
    this.headerBinding = ((HeaderWithBackBinding)bindings[3]);
    setContainedBinding(this.headerBinding);
    ((RelativeLayout)bindings[0]).setTag(null);
    ((LinearLayout)bindings[1]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  /**
   * There is nothing of its own to bind, so it only clears the flag and runs the header.
   */
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.headerBinding);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  /**
   * Sets bit 1 and also invalidates the header binding, so both bindings rebind.
   */
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    this.headerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  /**
   * Returns true for every id without storing or applying the value.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}

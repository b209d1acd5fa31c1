/*
 * Binds a form with a switch, a ViewPeriodicForm, a payment button and an included
 * ChequeBookBaseBinding group item, all supplied by the caller to PeriodicFormBaseBinding.
 * mDirtyFlags holds 2 after invalidateAll and gains the 1 bit when the observed group item reports
 * a whole-object change. executeBindings clears it. Lifecycle, invalidation, pending checks and
 * execution are forwarded to the inherited headerBinding, so the included layout stays in step.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.SourceInfoComponent;
import mobile.banking.view.ViewPeriodicForm;

public final class PeriodicBillBinding extends PeriodicFormBaseBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(11);
    // Slot 1 of the layout includes view_transaction_bill_group_item, whose binding sits at slot
    // 2. Ids fill slots 3 to 10, so there are 11 slots in all.
    sIncludes.setIncludes(1, 
            new String[] {"view_transaction_bill_group_item"},
            new int[] {2},
            new int[] {R.layout.view_transaction_bill_group_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sourceInfo, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.cardPaymentComponent, 5);
    sViewsWithIds.put(R.id.pay_periodic, 6);
    sViewsWithIds.put(R.id.periodic_title, 7);
    sViewsWithIds.put(R.id.view_periodic, 8);
    sViewsWithIds.put(R.id.barrier1, 9);
    sViewsWithIds.put(R.id.payBill, 10);
  }

  /**
   * Starts at 0, and the constructor does not invalidate, so nothing is pending until
   * invalidateAll sets it to 2.
   */
  public long mDirtyFlags;

  public PeriodicBillBinding(DataBindingComponent bindingComponent, View root,
      ChequeBookBaseBinding groupItem, FrameLayout cardPaymentComponent, Button payBill,
      SwitchCompat payPeriodic, TextView periodicTitle, SourceInfoComponent sourceInfo,
      ViewPeriodicForm viewPeriodic) {
    super(bindingComponent, root, groupItem, cardPaymentComponent, payBill, payPeriodic,
        periodicTitle, sourceInfo, viewPeriodic);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the ChequeBookBaseBinding group item. Changes from any other local field
    // are not handled.
    switch (localFieldId) {
      case 0 :
        return onChangeBinding((ChequeBookBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBinding(ChequeBookBaseBinding Binding, int fieldId) {
    // For example, after invalidateAll the flags are 2, a fieldId 0 change makes them 3, and
    // executeBindings resets them to 0. Other field ids return false.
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
    // Runs after the flags are cleared, so the included layout's pending work is applied within
    // the same pass.
    executeBindingsOn(headerBinding);
  }
}

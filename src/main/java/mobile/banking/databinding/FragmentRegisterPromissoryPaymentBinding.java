/*
 * Binds a scrolling form. mapBindings collects its views into a twelve-slot array, and selected
 * slots are passed to LevelNavigationBaseBinding. No layouts are included and no variables are
 * bound. The only state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.TextRowComponent;

public final class FragmentRegisterPromissoryPaymentBinding extends LevelNavigationBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers decide which array entry each cast in the private constructor reads, so
    // the two must stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.promissory_wizard, 1);
    sViewsWithIds.put(R.id.paymentDescription, 2);
    sViewsWithIds.put(R.id.layoutAmount, 3);
    sViewsWithIds.put(R.id.layoutAmountCommission, 4);
    sViewsWithIds.put(R.id.layoutAmountPayable, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.sourceTitle, 7);
    sViewsWithIds.put(R.id.selectDeposit, 8);
    sViewsWithIds.put(R.id.descriptionTitle, 9);
    sViewsWithIds.put(R.id.descriptionText, 10);
    sViewsWithIds.put(R.id.buttonContinue, 11);
  }

  /**
   * Begins nonzero and is set to 1 by the constructor's invalidateAll, so a fresh binding reports
   * pending work.
   */
  public long mDirtyFlags = -1L;

  public FragmentRegisterPromissoryPaymentBinding(View root,
      DataBindingComponent bindingComponent) {
    // 12 is the array size: slot 0 for the root plus the eleven id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, since nothing may run before super().
  private FragmentRegisterPromissoryPaymentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast follows the id table. For example, descriptionText maps to 10, so bindings[10] is
    // cast to EditText. Slots 6, 7 and 9 are mapped but not passed on.
    super(bindingComponent, root
        , (Button) bindings[11], (EditText) bindings[10], (TextRowComponent) bindings[3], (TextRowComponent) bindings[4], (TextRowComponent) bindings[5], (TextView) bindings[2], (LevelNavigationLayout) bindings[1], (Button) bindings[8]      );
    ((ScrollView) bindings[0]).setTag(null);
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

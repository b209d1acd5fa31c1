/*
 * Binding for a form with a due-date component, a count field, an amount layout and description
 * fields, with no bound variables or observed fields. viewIdMap assigns the eight view ids binding
 * slots 1 to 8. Its whole state is dirtyFlags: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0 without touching any view.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.DueDateComponent;

public final class PelmeLiaFormBinding extends DueDateAmountBinding {

  public static final SparseIntArray viewIdMap;

  /**
   * Zero means nothing pending; any nonzero value makes hasPendingBindings true. Access is locked
   * on this.
   */
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.due_layout, 1);
    viewIdMap.put(R.id.countTitle, 2);
    viewIdMap.put(R.id.editTextCount, 3);
    viewIdMap.put(R.id.amount_title, 4);
    viewIdMap.put(R.id.view_amount, 5);
    viewIdMap.put(R.id.descriptionTitle, 6);
    viewIdMap.put(R.id.editTextDescription, 7);
    viewIdMap.put(R.id.descriptionTextView, 8);
  }

  public PelmeLiaFormBinding(DataBindingComponent bindingComponent, final View root,
      final TextView amountTitle, final TextView countTitle, final TextView descriptionTextView,
      final TextView descriptionTitle, final DueDateComponent dueDate,
      final EditText editTextCount, final EditText editTextDescription,
      final AmountLayout viewAmount) {
    super(bindingComponent, root, amountTitle, countTitle, descriptionTextView, descriptionTitle, dueDate, editTextCount, editTextDescription, viewAmount);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id without storing the value, so callers cannot tell a known variable
      // from an unknown one.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}

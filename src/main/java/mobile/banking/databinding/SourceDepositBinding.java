/*
 * Binding for a deposit-source form: an id input row, a deposit source component, an accept/reject
 * radio group and an included button-with-progress layout held as includedBinding. It has no
 * variables; dirtyFlags uses bit 0x1 for a change reported by includedBinding on field 0 and bit
 * 0x2 for invalidateAll. Passes, invalidation and the lifecycle owner are all passed on to
 * includedBinding.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.InputRowComponent;

public final class SourceDepositBinding extends DepositSourceBinding {

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  static {
    // Nine slots: the view in slot 1 includes view_button_with_progress, whose binding fills slot
    // 2; viewIdMap assigns slots 3 to 8.
    includedLayouts = new IncludedLayouts(9);
    includedLayouts.setIncludes(1, new String[] {"view_button_with_progress"}, new int[] {2}, new int[] {R.layout.view_button_with_progress});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.belnotix_id_layout, 3);
    viewIdMap.put(R.id.source_deposit_layout, 4);
    viewIdMap.put(R.id.bouncing_cheque_choose_layout, 5);
    viewIdMap.put(R.id.radioGroupAccept, 6);
    viewIdMap.put(R.id.radioButtonReject, 7);
    viewIdMap.put(R.id.radioButtonAccept, 8);
  }

  public SourceDepositBinding(DataBindingComponent bindingComponent, final View root,
      final ButtonWithProgressBinding childBinding, final RadioButton radioButtonAccept,
      final RadioGroup radioGroupAccept, final InputRowComponent belnotixIdLayout,
      final DepositSourceComponent sourceDepositLayout) {
    super(bindingComponent, root, childBinding, radioButtonAccept, radioGroupAccept, belnotixIdLayout, sourceDepositLayout);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(includedBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, so a button change alone keeps
    // this binding marked.
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Example: invalidateAll leaves 2; an included change ORs in 1 for 3; the next
      // executeBindings clears both.
      dirtyFlags = 2;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData observers follow this screen's
    // lifecycle.
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInternalViewButtonBinding((ButtonWithProgressBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInternalViewButtonBinding(ButtonWithProgressBinding InternalViewButtonBinding,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}

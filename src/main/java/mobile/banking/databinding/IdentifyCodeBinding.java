/*
 * Binding for a code-entry form with a title, a code edit text, a terms title and an accept
 * checkbox, plus an included button-with-progress layout held as holder. It has no variables; its
 * only dirty state is two bits: 0x1 set when holder reports field 0 changed, 0x2 set by
 * invalidateAll. Every pass, invalidation and lifecycle owner is forwarded to holder, so both
 * bindings stay in step.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.FocusableEditText;

public final class IdentifyCodeBinding extends CheckBoxEditTextBinding {

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  static {
    // Six binding slots: the view in slot 0 includes view_button_with_progress, whose binding
    // fills slot 1; viewIdMap places the other views in slots 2 to 5.
    includedLayouts = new IncludedLayouts(6);
    includedLayouts.setIncludes(0, new String[] {"view_button_with_progress"}, new int[] {1}, new int[] {R.layout.view_button_with_progress});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.titleTextView, 2);
    viewIdMap.put(R.id.identify_code_edit_text, 3);
    viewIdMap.put(R.id.title_terms, 4);
    viewIdMap.put(R.id.checkbox_accept_terms, 5);
  }

  public IdentifyCodeBinding(DataBindingComponent bindingComponent, final View root,
      final CheckBox checkboxAcceptTerms, final FocusableEditText identifyCodeEditText,
      final ButtonWithProgressBinding holder, final TextView titleTerms) {
    super(bindingComponent, root, checkboxAcceptTerms, identifyCodeEditText, holder, titleTerms);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The included binding runs its own pass after the flags are cleared.
    executeBindingsOn(holder);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (holder.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Example: after invalidateAll the flags are 2; a later holder change ORs in 1, giving 3;
      // executeBindings resets both to 0.
      dirtyFlags = 2;
    }
    holder.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    holder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHolder((ButtonWithProgressBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHolder(ButtonWithProgressBinding Holder, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}

/*
 * Binding for a code-verification form with a prompt text, a code edit text, a timer text, a
 * refresh image, a waiting progress bar and an included button-with-progress layout held as
 * includedBinding. It binds no variables; dirtyFlags holds bit 0x1 for a change reported by
 * includedBinding on field 0 and bit 0x2 set by invalidateAll. Every pass, invalidation and
 * lifecycle owner is forwarded to includedBinding.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class VerificationCodeBinding extends FormWithProgressBinding {

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  static {
    // Nine slots: the view in slot 1 includes view_button_with_progress, whose binding fills slot
    // 2; viewIdMap gives the remaining views slots 3 to 8.
    includedLayouts = new IncludedLayouts(9);
    includedLayouts.setIncludes(1, new String[] {"view_button_with_progress"}, new int[] {2}, new int[] {R.layout.view_button_with_progress});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.enterSentCodeTextView, 3);
    viewIdMap.put(R.id.verificationCodeEditText, 4);
    viewIdMap.put(R.id.refresh_layout, 5);
    viewIdMap.put(R.id.timerTextView, 6);
    viewIdMap.put(R.id.refreshImage, 7);
    viewIdMap.put(R.id.progressWaiting, 8);
  }

  public VerificationCodeBinding(DataBindingComponent bindingComponent, final View root,
      final TextView enterCodeTextView, final ButtonWithProgressBinding childBinding,
      final ProgressBar progressWaiting, final ImageView refreshImage, final TextView timerTextView,
      final EditText verificationCodeEditText) {
    super(bindingComponent, root, enterCodeTextView, childBinding, progressWaiting, refreshImage, timerTextView, verificationCodeEditText);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Clearing the flags before running the child pass means a change reported during that pass
    // stays pending.
    executeBindingsOn(this.includedBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets 2 rather than clearing, so hasPendingBindings is true until the next pass; the child
      // is invalidated too before the rebind request.
      dirtyFlags = 2;
    }
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedBinding.setLifecycleOwner(lifecycleOwner);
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
    // Only field 0 of the included binding marks this one dirty; other field ids are ignored and
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}

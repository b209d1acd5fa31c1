/*
 * Binds a birthday-entry layout. The public constructor maps the inflated view tree into an array
 * and passes the birthday text field and an included progress-button binding up to
 * InputProgressBinding. Pending work lives in mDirtyFlags: invalidateAll sets bit 0x2, a change
 * reported by the included binding sets bit 0x1, and executeBindings clears both before running
 * the included binding. The lifecycle owner and pending checks are passed on to the included
 * binding, so both stay in step.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class AuthBirthdayBinding extends InputProgressBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1;

  static {
    // One include at the root (index 0): the progress-button layout goes into slot 1 of a
    // four-slot binding array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"view_button_with_progress"},
        new int[] {1},
        new int[] {R.layout.view_button_with_progress});
    // Id-to-slot table read by mapBindings: the title layout lands in slot 2 and the text field in
    // slot 3, the slot the private constructor casts to EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.authentication_layout_birthday_title, 2);
    sViewsWithIds.put(R.id.authentication_birthday_txt, 3);
  }

  public AuthBirthdayBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the super constructor.
  private AuthBirthdayBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (EditText) bindings[3],
        (ButtonWithProgressBinding) bindings[1]
        );
    final LinearLayout titleLayout = (LinearLayout) bindings[2];
    // Makes this binding the container of the included one, so a rebind the child requests is
    // scheduled through this binding.
    setContainedBinding(this.progressButton);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    this.progressButton.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.progressButton.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.progressButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeButtonSection((ButtonWithProgressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeButtonSection(ButtonWithProgressBinding ButtonWithProgressBinding, int fieldId) {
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
    executeBindingsOn(this.progressButton);
  }
}

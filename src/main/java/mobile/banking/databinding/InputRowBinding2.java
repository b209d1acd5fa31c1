/*
 * Binds an input row whose only bound content is an included view_button_with_progress layout. A
 * change reported by that child sets bit 1, and invalidateAll sets bit 2. executeBindings clears
 * both bits and then runs the child's pending bindings. hasPendingBindings, invalidateAll and
 * setLifecycleOwner forward to the child in the same way.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.InputRowComponent;

public final class InputRowBinding2 extends InputRowLayoutBinding {
   /**
    * Five slots: container slot 1 holds the include whose binding goes to slot 2, and viewIds
    * places the background and the second layout at slots 3 and 4.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      includedLayouts.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{R.layout.view_button_with_progress});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.background, 3);
      viewIds.put(R.id.belnotix_id_layout, 4);
   }

   public InputRowBinding2(DataBindingComponent component, View view, ButtonWithProgressBinding progressButtonBinding, InputRowComponent inputRow) {
      super(component, view, progressButtonBinding, inputRow);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      ViewDataBinding.executeBindingsOn(this.loadingButton);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // When no own flags are set, the answer depends only on whether the progress button child
      // still has work.
      if (this.loadingButton.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      // The child is invalidated before the rebind request, so the rebind also reaches the child.
      this.loadingButton.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the progress button child; every other id reports no change.
      return localFieldId != 0 ? false : this.onChangeProgressButtonBinding((ButtonWithProgressBinding) object, fieldId);
   }

   private boolean onChangeProgressButtonBinding(ButtonWithProgressBinding binding, int fieldId) {
      // Field id 0 means the child changed as a whole, which sets bit 1 and, by returning true,
      // requests a rebind.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The included child receives the same owner right after the base call.
      this.loadingButton.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}

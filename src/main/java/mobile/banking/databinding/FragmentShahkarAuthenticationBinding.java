/*
 * Binds two edit texts and a nested binding, with no variables of its own. invalidateAll marks
 * this binding and the nested headerBinding dirty and requests a rebind; executeBindings clears
 * the local flags and then runs the nested binding, and hasPendingBindings is true if either has
 * work. onFieldChange turns a field-0 change on local field 0 into bit 1 of dirtyFlags.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class FragmentShahkarAuthenticationBinding extends TwoEditTextBinding2 {
   /**
    * Six slots, 0 to 5: the include sits at slot 1 with its binding at 2, and the mapped ids take
    * 3 to 5.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
   public static final SparseIntArray VIEW_INDEXES;
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The nested binding keeps its own flags, so its pending work is run here as part of this
      // pass.
      ViewDataBinding.executeBindingsOn(this.headerBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Local flags are checked under the lock first; the nested binding is asked outside it.
      return this.headerBinding.hasPendingBindings() ? true : false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 marks a full invalidation and bit 1 is what onFieldChange sets; assigning drops a
         // pending bit 1, so 1 becomes 2.
         this.dirtyFlags = 2L;
      }

      this.headerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         // Only field id 0 on local field 0 marks this binding dirty; every other id returns
         // false, telling the caller nothing was handled.
         ButtonWithProgressBinding binding = (ButtonWithProgressBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }

         return false;
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwards the owner so the nested binding observes under the same lifecycle as this one.
      this.headerBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   static {
      INCLUDES.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{R.layout.view_button_with_progress});
      VIEW_INDEXES = new SparseIntArray();
      VIEW_INDEXES.put(R.id.authentication_layout_mobile_number_title, 3);
      VIEW_INDEXES.put(R.id.authentication_mobile_number_ed_text, 4);
      VIEW_INDEXES.put(R.id.authentication_national_number_ed_text, 5);
   }

   public FragmentShahkarAuthenticationBinding(DataBindingComponent component, View view, EditText mobileNumberText, EditText nationalNumberText, ButtonWithProgressBinding buttonWithProgress) {
      super(component, view, mobileNumberText, nationalNumberText, buttonWithProgress);
   }
}

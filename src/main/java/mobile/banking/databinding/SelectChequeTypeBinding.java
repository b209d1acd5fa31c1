/*
 * Binds an input row, a button and a nested binding, with no variables. invalidateAll sets bit 2
 * of dirtyFlags and invalidates headerBinding before requesting a rebind; executeBindings clears
 * the local flags and runs the nested binding, and hasPendingBindings reports work in either.
 * onFieldChange sets bit 1 when local field 0 reports field id 0.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.InputRowComponent;

public final class SelectChequeTypeBinding extends InputRowButtonBinding {
   /**
    * Five slots, 0 to 4: include host at 1, its binding at 2, mapped ids at 3 and 4.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
   public static final SparseIntArray VIEW_INDEXES;
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The nested binding has its own flags, so it is executed here explicitly.
      ViewDataBinding.executeBindingsOn(this.headerBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.headerBinding.hasPendingBindings() ? true : false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns 2, so a pending bit 1 from onFieldChange is replaced, not kept.
         this.dirtyFlags = 2L;
      }

      this.headerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         ButtonWithProgressBinding binding = (ButtonWithProgressBinding)object;
         // Any field id other than 0 returns false and leaves the flags unchanged.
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
      // The nested binding gets the same owner as this one.
      this.headerBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   static {
      INCLUDES.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{R.layout.view_button_with_progress});
      VIEW_INDEXES = new SparseIntArray();
      VIEW_INDEXES.put(R.id.layout_belnotix_id, 3);
      VIEW_INDEXES.put(R.id.select_type_cheque_top_button, 4);
   }

   /**
    * The three views are forwarded unchanged to the superclass.
    */
   public SelectChequeTypeBinding(DataBindingComponent component, View view, InputRowComponent belnotixIdLayout, Button selectTypeButton, ButtonWithProgressBinding buttonWithProgress) {
      super(component, view, belnotixIdLayout, selectTypeButton, buttonWithProgress);
   }
}

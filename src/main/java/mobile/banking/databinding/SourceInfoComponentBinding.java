/*
 * Binds two text rows with no variables, so pending work is dirtyFlags alone: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.ResponsiveTextRowComponent;

public final class SourceInfoComponentBinding extends TwoTextRowsBinding {
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and stores nothing.
      return true;
   }

   static {
      // source_name takes slot 1 and source_balance slot 2, while the constructor takes the
      // balance row first; parameter order follows the superclass, not the slots.
      viewIndexes.put(R.id.source_name, 1);
      viewIndexes.put(R.id.source_balance, 2);
   }

   public SourceInfoComponentBinding(DataBindingComponent component, View view, ResponsiveTextRowComponent sourceBalance, ResponsiveTextRowComponent sourceName) {
      super(component, view, sourceBalance, sourceName);
   }
}

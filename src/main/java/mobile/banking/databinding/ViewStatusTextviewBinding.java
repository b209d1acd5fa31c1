/*
 * Binds a layout and a text view with no variables; dirtyFlags alone tracks pending work, set to 1
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class ViewStatusTextviewBinding extends LinearTextBinding2 {
   /**
    * Only tvText is mapped, at slot 1.
    */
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

      // dirtyFlags starts at 0, so this stays false until the first invalidateAll.
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Asked for only after the flag is set, so the pass sees work.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Any id is accepted and nothing is stored.
      return true;
   }

   static {
      viewIndexes.put(R.id.tvText, 1);
   }

   public ViewStatusTextviewBinding(DataBindingComponent component, View view, LinearLayout layout, TextView textView) {
      super(component, view, layout, textView);
   }
}

/*
 * Binds a layout with eight mapped ids and no binding variables, so binding work is only a pending
 * flag. invalidateAll sets dirtyFlags and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. The constructor hands the delete button,
 * recycler and search field to the superclass.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

public final class ActivityReportCardListBinding extends RecyclerFormBinding {
   /**
    * The eight ids fill slots 1 to 8; nothing is put at slot 0.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Java starts it at 0, so hasPendingBindings is false until invalidateAll first sets it to 1.
    */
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

      // The flag is set before the rebind is requested, so the scheduled pass finds it non-zero.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and keeps nothing, because this binding has no variables to hold.
      return true;
   }

   static {
      viewIndexes.put(R.id.top_banner, 1);
      viewIndexes.put(R.id.image_banner_id, 2);
      viewIndexes.put(R.id.relative_header, 3);
      viewIndexes.put(R.id.action_bar_space, 4);
      viewIndexes.put(R.id.activity_title_textview, 5);
      viewIndexes.put(R.id.delete_all_button, 6);
      viewIndexes.put(R.id.searchField, 7);
      viewIndexes.put(R.id.report_recycler, 8);
   }

   public ActivityReportCardListBinding(DataBindingComponent component, View view, Button deleteAllButton, RecyclerView reportRecycler, EditText searchField) {
      super(component, view, deleteAllButton, reportRecycler, searchField);
   }
}

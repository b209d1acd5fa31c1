/*
 * Binds a layout with two matching sets of eight text rows, one under share_ ids inside a scroll
 * view, plus a nested binding and no variables. Pending state is dirtyFlags together with
 * headerBinding's: invalidateAll resets both and requests a rebind, executeBindings clears the
 * local bits then runs the nested binding, and hasPendingBindings checks the local bits before
 * asking the nested one. A change on local field 0 with field id 0 sets bit 1.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.ResponsiveTextRowComponent;

public final class RenlaDorDetailBinding extends ResponsiveRowsBinding2 {
   /**
    * 24 slots, 0 to 23: root at 0, include host at 1 with its binding at 2, and mapped ids at 3 to
    * 23.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(24);
   public static final SparseIntArray VIEW_INDEXES;
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // Runs the nested binding's pending work in the same pass, since its flags are kept
      // separately.
      ViewDataBinding.executeBindingsOn(this.headerBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The nested binding is asked only when the local flags are clear, and outside the lock.
      return this.headerBinding.hasPendingBindings() ? true : false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets bit 2 for a full invalidation, overwriting any bit 1 from onFieldChange, e.g. 1
         // becomes 2.
         this.dirtyFlags = 2L;
      }

      // The nested binding is invalidated too, so the next pass rebinds both.
      this.headerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         ButtonWithProgressBinding binding = (ButtonWithProgressBinding)object;
         // Only field id 0 counts; any other id on local field 0 returns false.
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
      // Passes the same owner to the nested binding so both observe under one lifecycle.
      this.headerBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and keeps nothing.
      return true;
   }

   static {
      INCLUDES.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{R.layout.view_button_with_progress});
      VIEW_INDEXES = new SparseIntArray();
      // Rows at 4 to 11 and their share_ copies at 15 to 22 come in the same order, deposit number
      // through cheque media.
      VIEW_INDEXES.put(R.id.container_linear_layout, 3);
      VIEW_INDEXES.put(R.id.deposit_number_field, 4);
      VIEW_INDEXES.put(R.id.belnotix_id_field, 5);
      VIEW_INDEXES.put(R.id.serial_number_field, 6);
      VIEW_INDEXES.put(R.id.series_number_field, 7);
      VIEW_INDEXES.put(R.id.amount_field, 8);
      VIEW_INDEXES.put(R.id.deadline_time_field, 9);
      VIEW_INDEXES.put(R.id.cheque_type_field, 10);
      VIEW_INDEXES.put(R.id.cheque_media_field, 11);
      VIEW_INDEXES.put(R.id.share_layout, 12);
      VIEW_INDEXES.put(R.id.title_root_layout, 13);
      VIEW_INDEXES.put(R.id.container_share_linear_layout, 14);
      VIEW_INDEXES.put(R.id.share_deposit_number_field, 15);
      VIEW_INDEXES.put(R.id.share_belnotix_id_field, 16);
      VIEW_INDEXES.put(R.id.share_serial_number_field, 17);
      VIEW_INDEXES.put(R.id.share_series_number_field, 18);
      VIEW_INDEXES.put(R.id.share_amount_field, 19);
      VIEW_INDEXES.put(R.id.share_deadline_time_field, 20);
      VIEW_INDEXES.put(R.id.share_cheque_type_field, 21);
      VIEW_INDEXES.put(R.id.share_cheque_media_field, 22);
      VIEW_INDEXES.put(R.id.image_logo, 23);
   }

   /**
    * Forwards all 18 arguments unchanged and in the same order.
    */
   public RenlaDorDetailBinding(DataBindingComponent component, View view, ResponsiveTextRowComponent amountField, ResponsiveTextRowComponent chequeMediaField, ResponsiveTextRowComponent chequeTypeField, ResponsiveTextRowComponent deadlineTimeField, ResponsiveTextRowComponent depositNumberField, ButtonWithProgressBinding buttonWithProgress, ResponsiveTextRowComponent belnotixIdField, ResponsiveTextRowComponent serialNumberField, ResponsiveTextRowComponent seriesNumberField, ResponsiveTextRowComponent shareAmountField, ResponsiveTextRowComponent shareChequeMediaField, ResponsiveTextRowComponent shareChequeTypeField, ResponsiveTextRowComponent shareDeadlineTimeField, ResponsiveTextRowComponent shareDepositNumberField, NestedScrollView shareLayout, ResponsiveTextRowComponent shareBelnotixIdField, ResponsiveTextRowComponent shareSerialNumberField, ResponsiveTextRowComponent shareSeriesNumberField) {
      super(component, view, amountField, chequeMediaField, chequeTypeField, deadlineTimeField, depositNumberField, buttonWithProgress, belnotixIdField, serialNumberField, seriesNumberField, shareAmountField, shareChequeMediaField, shareChequeTypeField, shareDeadlineTimeField, shareDepositNumberField, shareLayout, shareBelnotixIdField, shareSerialNumberField, shareSeriesNumberField);
   }
}

package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;

/**
 * No variables and no observed fields. One dirty bit tracks a pending rebind.
 */
public final class ViewDigitalChequeSatchelItemBinding extends StatusItemBinding2 {
   /**
    * Slots 1 to 8. The constructor takes its views in alphabetical order, which differs from this
    * slot order, so match them by name, not position.
    */
   public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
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
         // Setting bit 1 makes hasPendingBindings true until the next executeBindings.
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
      // Returns true for any id without storing it.
      return true;
   }

   static {
      VIEW_INDEXES.put(R.id.bank_name_text_view, 1);
      VIEW_INDEXES.put(R.id.bank_icon, 2);
      VIEW_INDEXES.put(R.id.cheque_status, 3);
      VIEW_INDEXES.put(R.id.content_layout, 4);
      VIEW_INDEXES.put(R.id.belnotix_layout, 5);
      VIEW_INDEXES.put(R.id.due_layout, 6);
      VIEW_INDEXES.put(R.id.amount_layout, 7);
      VIEW_INDEXES.put(R.id.bottom_progress, 8);
   }

   /**
    * Many parameters share one type, so a reordering compiles and silently swaps the bound views.
    */
   public ViewDigitalChequeSatchelItemBinding(DataBindingComponent component, View view, ResponsiveTextRowComponent amountLayout, ImageView bankIcon, TextView bankNameTextView, ProgressBar bottomProgress, StatusTextView chequeStatus, ResponsiveTextRowComponent dueLayout, ResponsiveTextRowComponent belnotixLayout) {
      super(component, view, amountLayout, bankIcon, bankNameTextView, bottomProgress, chequeStatus, dueLayout, belnotixLayout);
   }
}

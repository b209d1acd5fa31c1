/*
 * Binds a layout that has no bound variables. The static table maps five view ids to positions in
 * the binding array, and the methods track a single dirty bit. invalidateAll sets the bit and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.CardSourceComponent;
import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.ViewMobileInput;

public final class CardDepositBinding extends SourceSelectBinding {
   /**
    * Keys are view resource ids, and values are the positions 1 to 5 those views take in the
    * mapped binding array.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.depositComponent, 1);
      viewIds.put(R.id.cardComponent, 2);
      viewIds.put(R.id.divider, 3);
      viewIds.put(R.id.viewMobileInput, 4);
      viewIds.put(R.id.inquiryBillBtn, 5);
   }

   public CardDepositBinding(DataBindingComponent component, View view, CardSourceComponent cardComponent, DepositSourceComponent depositComponent, View divider, Button inquiryButton, ViewMobileInput mobileInput) {
      super(component, view, cardComponent, depositComponent, divider, inquiryButton, mobileInput);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // No expressions are bound, so a rebind only clears the flag while holding the lock.
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // A single bit is used, so assigning it has the same effect as OR-ing it in.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Accepts every variable id without storing the value, so callers always get true.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}

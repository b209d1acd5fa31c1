/*
 * Binding for an item that shows issuer and recipient details: name, type, national number, mobile
 * and address for each side, with dividers and navigation images. Its constructor takes eight text
 * views from the caller and forwards them unchanged, without mapping the layout or scheduling a
 * pass. The static table lists the fifteen ids the layout uses. Without variables or observed
 * fields, each pass only clears the dirty flag.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class IssuerRecipientBinding extends ItemBinding {
   public static final SparseIntArray sparseIdViews = new SparseIntArray();
   /**
    * Defaults to 0, so the binding reports no pending work until invalidateAll runs.
    */
   public long mDirtyFlags;

   static {
      sparseIdViews.put(R.id.issuer_layout, 1);
      sparseIdViews.put(R.id.issuer_name, 2);
      sparseIdViews.put(R.id.issuer_type, 3);
      sparseIdViews.put(R.id.issuer_national, 4);
      sparseIdViews.put(R.id.issuer_divider, 5);
      sparseIdViews.put(R.id.issuer_mobile, 6);
      sparseIdViews.put(R.id.navigationImageForIssuer, 7);
      sparseIdViews.put(R.id.issuer_address, 8);
      sparseIdViews.put(R.id.recipient_name, 9);
      sparseIdViews.put(R.id.recipient_type, 10);
      sparseIdViews.put(R.id.recipient_national, 11);
      sparseIdViews.put(R.id.recipient_divider, 12);
      sparseIdViews.put(R.id.recipient_mobile, 13);
      sparseIdViews.put(R.id.navigationImageForReceiver, 14);
      sparseIdViews.put(R.id.recipient_address, 15);
   }

   public IssuerRecipientBinding(DataBindingComponent component, View view, AppCompatTextView view1, AppCompatTextView view2, TextView view3, AppCompatTextView view4, AppCompatTextView view5, AppCompatTextView view6, TextView view7, AppCompatTextView view8) {
      // Argument order is kept exactly; the base constructor decides which field each view
      // becomes.
      super(component, view, view1, view2, view3, view4, view5, view6, view7, view8);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // One bit marks the whole binding dirty; requestRebind then schedules executeBindings to
         // clear it.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed objects exist, so no field change is ever handled.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every id is accepted and discarded.
      return true;
   }
}

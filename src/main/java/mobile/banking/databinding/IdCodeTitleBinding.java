/*
 * Shows the accountNumber of a DepositListFormState as the root TextView's text. setVariable with
 * id 6 stores the state and sets bit 1, and invalidateAll sets bit 2. executeBindings writes the
 * text whenever either bit is set, which it tests with the mask 3.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mob.banking.android.R;

import mobile.banking.viewmodel.DepositListFormState;

public final class IdCodeTitleBinding extends CardItemBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Only one view id is registered, at slot 2.
      viewIds.put(R.id.textViewIdCodeTitle, 2);
   }

   public IdCodeTitleBinding(DataBindingComponent component, View view, TextView textView) {
      super(component, view, textView);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // The state is held in the inherited cardView field, which setVariable fills.
      DepositListFormState state = (DepositListFormState) this.cardView;
      long stateFlags = flags & 3L;
      // A null state gives null text, and that null still reaches setText when a flag is set, so
      // the view is cleared rather than left stale. For example, after invalidateAll with no
      // state, 2 & 3 = 2, so text is null and setText(null) runs.
      String text = stateFlags != 0L && state != null ? state.accountNumber : null;
      if (stateFlags != 0L) {
         TextViewBindingAdapter.setText((TextView) this.rootView, text);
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
         // Bit 2 lies inside the mask 3 used by executeBindings, so a full invalidate reapplies
         // the text even when no state was set.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Any id other than 6 is rejected and leaves the flags unchanged.
      if (6 != variableId) {
         return false;
      } else {
         this.cardView = (DepositListFormState) value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         // Announces the change under the same id 6 before the rebind is scheduled.
         this.notifyPropertyChanged(6);
         super.requestRebind();
         return true;
      }
   }
}

/*
 * Binds a form made of a radio group and two input layouts, real and legal, each with titled text
 * fields, and has no bound expressions. It tracks one dirty bit, which invalidateAll sets and
 * executeBindings clears, and hasPendingBindings reports whether a rebind is still due.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class RealLegalRadioBinding extends RadioFormBinding {
   /**
    * Fifteen view ids map to slots 1 to 15: first the radio group and its two buttons, then the
    * real layout with national number and mobile fields, then the legal layout with national id,
    * phone and receiver name fields.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.real_legal_radio_group, 1);
      viewIds.put(R.id.legal_radio, 2);
      viewIds.put(R.id.real_radio, 3);
      viewIds.put(R.id.real_input_layout, 4);
      viewIds.put(R.id.nationalNumber_title, 5);
      viewIds.put(R.id.national_number_et, 6);
      viewIds.put(R.id.mobile_title, 7);
      viewIds.put(R.id.mobile_et, 8);
      viewIds.put(R.id.legal_input_layout, 9);
      viewIds.put(R.id.national_title, 10);
      viewIds.put(R.id.national_id_et, 11);
      viewIds.put(R.id.phone_title, 12);
      viewIds.put(R.id.phone_et, 13);
      viewIds.put(R.id.receiver_name_title, 14);
      viewIds.put(R.id.receiver_name_et, 15);
   }

   public RealLegalRadioBinding(DataBindingComponent component, View view, LinearLayout legalInputLayout, RadioButton legalRadio, EditText mobileInput, EditText nationalIdInput, EditText nationalNumberInput, EditText phoneInput, LinearLayout realInputLayout, RadioGroup realLegalRadioGroup, RadioButton realRadio, EditText receiverNameInput, LinearLayout rootLayout) {
      super(component, view, legalInputLayout, legalRadio, mobileInput, nationalIdInput, nationalNumberInput, phoneInput, realInputLayout, realLegalRadioGroup, realRadio, receiverNameInput, rootLayout);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // With nothing bound, a rebind only clears the flag while holding the lock.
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
         // Any previous value is overwritten; with a single bit in use, this equals OR-ing it in.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields exist here, so every change notification is ignored.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts any variable id and stores nothing.
      return true;
   }
}

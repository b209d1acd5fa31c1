/*
 * Abstract binding that holds the six views of an amount-entry form: an AmountLayout, two
 * EditTexts, a CheckBox, a label and a submit Button, stored as final fields once the subclass has
 * located them.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;

public abstract class AmountFormBinding extends ViewDataBinding {
   public final AmountLayout amountLayout;
   public final EditText primaryInput;
   public final EditText secondaryInput;
   public final CheckBox agreeCheckBox;
   public final TextView label;
   public final Button submitButton;

   public AmountFormBinding(DataBindingComponent component, View view, AmountLayout amountLayout, EditText primaryInput, EditText secondaryInput, CheckBox agreeCheckBox, TextView label, Button submitButton) {
      // Zero local field slots, so no observable object can be registered with updateRegistration
      // on this binding.
      super((Object)component, view, 0);
      this.amountLayout = amountLayout;
      this.primaryInput = primaryInput;
      this.secondaryInput = secondaryInput;
      this.agreeCheckBox = agreeCheckBox;
      this.label = label;
      this.submitButton = submitButton;
   }
}

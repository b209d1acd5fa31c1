/*
 * Abstract binding for a form with two radio buttons in a RadioGroup, five EditTexts and three
 * LinearLayout containers, all stored as final fields from the constructor. One more field, a
 * TextInputLayout, is searched for on the root view after the others are assigned.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioFormBinding extends ViewDataBinding {
   public final LinearLayout formContainer;
   public final RadioButton firstRadio;
   public final EditText firstInput;
   public final EditText secondInput;
   public final EditText thirdInput;
   public final EditText fourthInput;
   public final LinearLayout secondContainer;
   public final RadioGroup radioGroup;
   public final RadioButton secondRadio;
   public final EditText lastInput;
   public final LinearLayout lastContainer;
   /** The inquiry number's hint holder carries an id only, so it is looked up rather than mapped. */
   public final com.google.android.material.textfield.TextInputLayout textInputLayoutInquiryBillNumber;

   public RadioFormBinding(DataBindingComponent component, View view, LinearLayout formContainer, RadioButton firstRadio, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, LinearLayout secondContainer, RadioGroup radioGroup, RadioButton secondRadio, EditText lastInput, LinearLayout lastContainer) {
      // No local field slots are reserved, so no object can be observed through this binding.
      super((Object)component, view, 0);
      this.formContainer = formContainer;
      this.firstRadio = firstRadio;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.fourthInput = fourthInput;
      this.secondContainer = secondContainer;
      this.radioGroup = radioGroup;
      this.secondRadio = secondRadio;
      this.lastInput = lastInput;
      this.lastContainer = lastContainer;
      // findViewById searches the root and its descendants and returns null when no view has this
      // id, so the field is null for layouts without it.
      this.textInputLayoutInquiryBillNumber = view.findViewById(mob.banking.android.R.id.textInputLayoutInquiryBillNumber);
   }
}

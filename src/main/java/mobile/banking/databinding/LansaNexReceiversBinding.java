/*
 * Abstract binding for a form with two buttons, an auto-complete receiver field, an input row, a
 * title, an amount layout and two nested bindings, plus a view model field and an abstract setter
 * for it.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.LansaNexReceiversViewModel;

public abstract class LansaNexReceiversBinding extends ViewDataBinding {
   public final AmountLayout amountLayout;
   public final ButtonWithProgressBinding buttonWithProgress;
   public final Button firstButton;
   public final HeaderWithBackBinding includedLayout;
   public final InputRowComponent inputRow;
   public final Button secondButton;
   public final CustomAutoCompleteTextView receiverField;
   public LansaNexReceiversViewModel receiversViewModel;
   public final TextView titleText;

   public LansaNexReceiversBinding(DataBindingComponent component, View view, Button firstButton, Button secondButton, CustomAutoCompleteTextView receiverField, ButtonWithProgressBinding buttonWithProgress, InputRowComponent inputRow, TextView titleText, AmountLayout amountLayout, HeaderWithBackBinding includedLayout) {
      // The third argument, 2, is the number of local fields this binding may observe.
      super((Object)component, view, 2);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.receiverField = receiverField;
      this.buttonWithProgress = buttonWithProgress;
      this.inputRow = inputRow;
      this.titleText = titleText;
      this.amountLayout = amountLayout;
      this.includedLayout = includedLayout;
   }

   /**
    * Declared abstract, so how the view model is stored and bound is left to the concrete
    * subclass.
    */
   public abstract void setViewModel(LansaNexReceiversViewModel viewModel);
}

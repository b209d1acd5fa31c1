package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.viewmodel.CeilingRuleDisplay;

/**
 * Base binding for the amount transfer screen. viewModel is mutable and starts null until it is
 * set.
 */
public abstract class AmountTransferBinding extends ViewDataBinding {
   public CeilingRuleDisplay viewModel;
   public final TextView titleText;
   public final AmountLayout amountLayout;
   public final Button confirmButton;
   public final CheckBox feeCheckBox;
   public final RelativeLayout rootLayout;
   public final Button cancelButton;
   public final TextView subtitleText;
   public final TextView footerText;

   public AmountTransferBinding(DataBindingComponent component, View view, TextView titleText, AmountLayout amountLayout, Button confirmButton, CheckBox feeCheckBox, RelativeLayout rootLayout, Button cancelButton, TextView subtitleText, TextView footerText) {
      // The value 1 is the one observable local field tracked for the view model.
      super((Object)component, view, 1);
      this.titleText = titleText;
      this.amountLayout = amountLayout;
      this.confirmButton = confirmButton;
      this.feeCheckBox = feeCheckBox;
      this.rootLayout = rootLayout;
      this.cancelButton = cancelButton;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }
}

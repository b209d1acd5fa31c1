/*
 * Abstract binding for an amount transfer form that stores ten views as final fields next to a
 * mutable CeilingRuleDisplay reference. The constructor only assigns what the subclass passes in;
 * it registers no listeners and never reads ceilingRule.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.viewmodel.CeilingRuleDisplay;

/**
 * Base binding for the amount transfer screen (activity_transfer_ceiling_request): one field per view,
 * named after its id, in the generated order. ceilingRule is mutable and starts null until it is set.
 */
public abstract class AmountTransferBinding extends ViewDataBinding {
   public CeilingRuleDisplay ceilingRule;
   public final TextView amountTitleTextview;
   /**
    * Although the name says edittext, the field is an AmountLayout.
    */
   public final AmountLayout amountValueEdittext;
   public final Button buttonBranch;
   public final CheckBox checkbox;
   public final RelativeLayout grantUltimateLayout;
   public final Button payOkButton;
   /**
    * Declared as a TextView despite the EditText in its name, so EditText-only methods need a
    * cast.
    */
   public final TextView ultimateAmountEditText;
   public final TextView ultimateBankTextNote;
   /**
    * Typed as plain View, so only View methods are available without a cast.
    */
   public final View divider;
   public final LinearLayout infoLayout;

   public AmountTransferBinding(DataBindingComponent component, View view, TextView amountTitleTextview, AmountLayout amountValueEdittext, Button buttonBranch, CheckBox checkbox, RelativeLayout grantUltimateLayout, Button payOkButton, TextView ultimateAmountEditText, TextView ultimateBankTextNote, View divider, LinearLayout infoLayout) {
      // One local field slot is reserved, so a subclass can observe a single object under local id
      // 0.
      super((Object)component, view, 1);
      this.amountTitleTextview = amountTitleTextview;
      this.amountValueEdittext = amountValueEdittext;
      this.buttonBranch = buttonBranch;
      this.checkbox = checkbox;
      this.grantUltimateLayout = grantUltimateLayout;
      this.payOkButton = payOkButton;
      this.ultimateAmountEditText = ultimateAmountEditText;
      this.ultimateBankTextNote = ultimateBankTextNote;
      this.divider = divider;
      this.infoLayout = infoLayout;
   }
}

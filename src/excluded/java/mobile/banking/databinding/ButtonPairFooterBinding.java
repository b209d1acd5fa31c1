package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.viewmodel.CeilingRuleDisplay;

/**
 * Holds the views of a two-button footer, including an included card item binding, plus a view
 * model reference.
 */
public abstract class ButtonPairFooterBinding extends ViewDataBinding {
  public CeilingRuleDisplay mViewModel;

  public final RelativeLayout relativeLayout;

  public final Button firstButton;

  public final CardItemBinding footerBinding;

  public final Button secondButton;

  public final LinearLayout linearLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public ButtonPairFooterBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout relativeLayout, Button firstButton, CardItemBinding footerBinding,
      Button secondButton, LinearLayout linearLayout, TextView firstTextView,
      TextView secondTextView) {
    // Reserves two local field slots for observed values. The sibling row bindings pass 0 here.
    super((Object) _bindingComponent, _root, 2);
    this.relativeLayout = relativeLayout;
    this.firstButton = firstButton;
    this.footerBinding = footerBinding;
    this.secondButton = secondButton;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}

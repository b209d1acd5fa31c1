/*
 * Holds the views of a footer with two buttons, two labels, a hint layout, a details layout and an
 * included card binding. It also has a view model field for subclasses to bind. The 2 passed to
 * ViewDataBinding reserves two observable local field slots.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.viewmodel.CeilingRuleDisplay;

public abstract class ButtonPairFooterBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until assigned.
   */
  public CeilingRuleDisplay viewModel;

  public final RelativeLayout hintLayout;

  public final Button cancelButton;

  public final CardItemBinding2 footerBinding;

  public final Button submitButton;

  public final LinearLayout detailsLayout;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public ButtonPairFooterBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout relativeLayout, Button firstButton, CardItemBinding2 footerBinding,
      Button secondButton, LinearLayout linearLayout, TextView firstTextView,
      TextView secondTextView) {
    super((Object) _bindingComponent, _root, 2);
    this.hintLayout = relativeLayout;
    // Parameters are stored by position: the first button becomes cancelButton and the second
    // becomes submitButton.
    this.cancelButton = firstButton;
    this.footerBinding = footerBinding;
    this.submitButton = secondButton;
    this.detailsLayout = linearLayout;
    this.firstLabel = firstTextView;
    this.secondLabel = secondTextView;
  }
}

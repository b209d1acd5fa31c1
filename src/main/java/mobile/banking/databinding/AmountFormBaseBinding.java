/*
 * Gives code holding an amount-form binding typed access to the form's views as public final
 * fields, including a nested progress-button binding. A concrete subclass locates the views and
 * passes them to the constructor, which stores each one once. No data is bound here, so change
 * tracking and rebinding are left to subclasses.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;

public abstract class AmountFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AmountLayout amountLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final ButtonWithProgressBinding progressSection;

  @NonNull
  public final TextView infoText;

  public AmountFormBaseBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox checkBox, AmountLayout amountLayout, LinearLayout firstLayout,
      LinearLayout secondLayout, Button firstButton, Button secondButton, Button thirdButton,
      ButtonWithProgressBinding progressSection, TextView infoText) {
    // The 1 tells ViewDataBinding how many local field slots to reserve for change listeners;
    // progressSection is the only nested binding among these fields.
    super((Object) _bindingComponent, _root, 1);
    this.checkBox = checkBox;
    this.amountLayout = amountLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.progressSection = progressSection;
    this.infoText = infoText;
  }
}

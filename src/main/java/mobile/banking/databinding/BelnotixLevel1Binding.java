/*
 * Declares the view references for a multi-field form screen: action buttons, labels, input rows,
 * an amount layout and an included header binding, plus a view-model slot that subclasses fill
 * through setViewModel. Most views arrive through the constructor, while the value row and the
 * selection label are found on the root after the base constructor has run. Either of those two is
 * null if the root lacks its id.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.InputRowComponent;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.viewmodel.BelnotixLevel1ViewModel;

public abstract class BelnotixLevel1Binding extends ViewDataBinding {

  public final Button nextButton;
  public final Button secondButton;
  public final Button thirdButton;
  public final Button confirmButton;
  public final Button resetButton;
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final TextView thirdLabel;
  public final Button actionButton;
  public final InputRowComponent accountInput;
  public final InputRowComponent amountInput;
  public final RelativeLayout buttonsLayout;
  public final InputRowComponent dateInput;
  public final LevelNavigationLayout navigationLayout;
  public final InputRowComponent branchInput;
  public final ScrollView scrollContainer;
  public final AmountLayout amountLayout;
  public final HeaderWithBackBinding toolbarBinding;
  /** The value row (the description row) and the picked-item label (the reason button) are looked up by their ids. */
  public final InputRowComponent valueInput;
  public final TextView selectionView;

  /** The value row under the name the help button's check reads (ActionClickListener2 kind 24). */
  public final InputRowComponent numberInput;
  /**
   * The constructor leaves this null; it is assigned only outside this class.
   */
  public BelnotixLevel1ViewModel viewModel;

  public BelnotixLevel1Binding(DataBindingComponent bindingComponent, View root,
                            Button nextButton, Button secondButton, Button thirdButton,
                            Button confirmButton, Button resetButton, TextView firstLabel,
                            TextView secondLabel, TextView thirdLabel,
                            Button actionButton, InputRowComponent accountInput,
                            InputRowComponent amountInput, RelativeLayout buttonsLayout,
                            InputRowComponent dateInput, LevelNavigationLayout navigationLayout,
                            InputRowComponent branchInput, ScrollView scrollContainer,
                            AmountLayout amountLayout, HeaderWithBackBinding toolbarBinding) {
    // Passing 1 as the local field count makes the base class reserve one slot for observing a
    // field's changes.
    super((Object) bindingComponent, root, 1);
    this.nextButton = nextButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.actionButton = actionButton;
    this.accountInput = accountInput;
    this.amountInput = amountInput;
    this.buttonsLayout = buttonsLayout;
    this.dateInput = dateInput;
    this.navigationLayout = navigationLayout;
    this.branchInput = branchInput;
    this.scrollContainer = scrollContainer;
    this.amountLayout = amountLayout;
    this.toolbarBinding = toolbarBinding;
    // Looked up only after super(...) returns, from the root passed in; findViewById returns null
    // when the id is absent, and the field then stays null.
    this.valueInput = root.findViewById(mob.banking.android.R.id.valueInput);
    this.selectionView = root.findViewById(mob.banking.android.R.id.selectionView);
    // Aliases the view already found instead of doing a second lookup, so numberInput and
    // valueInput are always the same object and are null together.
    this.numberInput = this.valueInput;
  }

  /**
   * Declared abstract, so the base class binds no view model itself; each concrete subclass
   * decides how the value is used.
   */
  public abstract void setViewModel(BelnotixLevel1ViewModel viewModel);
}

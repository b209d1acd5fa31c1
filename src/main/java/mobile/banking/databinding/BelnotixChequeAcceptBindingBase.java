/*
 * Holds the views and included bindings of the cheque accept screen together with the current view
 * model. The concrete subclass fills these fields from the mapped view array and drives the
 * updates.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.BelnotixChequeAcceptViewModel;

public abstract class BelnotixChequeAcceptBindingBase
  extends ViewDataBinding
{
  public final EditText descriptionEdit;
  public final EditText nationalCodeEdit;
  public final TextRowComponent issuerRow;
  public final TextRowComponent ownerRow;
  public final LinearLayout acceptLayout;
  public final ResponsiveTextRowComponent descriptionRow;
  public final LinearLayout warningLayout;
  public final TextRowComponent bankNameRow;
  public final LinearLayout topInfoLayout;
  public final RadioButton acceptRadioButton;
  /**
   * Not final: the subclass's setViewModel replaces it and then marks the view model dirty.
   */
  public BelnotixChequeAcceptViewModel mViewModel;
  /**
   * The included button layout; its changes reach the subclass as local field 1.
   */
  public final ButtonWithProgressBinding buttonBinding;
  public final TextView titleText;
  public final TextView nationalCodeTitle;
  /**
   * The included header layout; its changes reach the subclass as local field 0.
   */
  public final HeaderWithBackBinding headerBinding;
  public final TextRowComponent receiptView;
  public final LinearLayout receiptFooter;
  public final LinearLayout formLayout;
  
  /**
   * The parameter order must match the slot order in the subclass's super call, because each
   * argument is passed in by position.
   */
  public BelnotixChequeAcceptBindingBase(DataBindingComponent component, View view, EditText descriptionEdit, EditText nationalCodeEdit, TextRowComponent issuerRow, TextRowComponent ownerRow, LinearLayout acceptLayout, ResponsiveTextRowComponent descriptionRow, LinearLayout warningLayout, TextRowComponent bankNameRow, LinearLayout topInfoLayout, RadioButton acceptRadioButton, ButtonWithProgressBinding buttonBinding, TextView titleText, TextView nationalCodeTitle, HeaderWithBackBinding headerBinding, TextRowComponent receiptView, LinearLayout receiptFooter, LinearLayout formLayout)
  {
    // Reserves two local observable fields, one for the header binding and one for the button
    // binding.
    super((Object) component, view, 2);
    this.descriptionEdit = descriptionEdit;
    this.nationalCodeEdit = nationalCodeEdit;
    this.issuerRow = issuerRow;
    this.ownerRow = ownerRow;
    this.acceptLayout = acceptLayout;
    this.descriptionRow = descriptionRow;
    this.warningLayout = warningLayout;
    this.bankNameRow = bankNameRow;
    this.topInfoLayout = topInfoLayout;
    this.acceptRadioButton = acceptRadioButton;
    this.buttonBinding = buttonBinding;
    this.titleText = titleText;
    this.nationalCodeTitle = nationalCodeTitle;
    this.headerBinding = headerBinding;
    this.receiptView = receiptView;
    this.receiptFooter = receiptFooter;
    this.formLayout = formLayout;
  }
  
  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(BelnotixChequeAcceptViewModel viewModel);
}

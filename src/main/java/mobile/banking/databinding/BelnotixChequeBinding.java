/*
 * Abstract binding that keeps two InputRowComponent rows as final fields and exposes a public
 * mViewModel. It tracks no observed local fields. Each subclass supplies bindViewModel to attach a
 * BelnotixChequeParentViewModel.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.BelnotixChequeParentViewModel;

public abstract class BelnotixChequeBinding extends ViewDataBinding {

  public BelnotixChequeParentViewModel mViewModel;

  public BelnotixChequeBinding(DataBindingComponent _bindingComponent, View _root, InputRowComponent firstRow,
      InputRowComponent secondRow) {
    super((Object) _bindingComponent, _root, 0);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
  }

  public abstract void bindViewModel(BelnotixChequeParentViewModel viewModel);

  @NonNull
  public final InputRowComponent firstRow;

  @NonNull
  public final InputRowComponent secondRow;
}

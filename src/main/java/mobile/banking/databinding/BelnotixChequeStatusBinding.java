/*
 * Abstract binding that stores a text row and an included header binding given by the subclass,
 * plus a view model field that starts null and has no setter here.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.BelnotixChequeStatusViewModel;

public abstract class BelnotixChequeStatusBinding extends databinding.SayadChequeStatusBinding {
   public final HeaderWithBackBinding includedLayout;
   public final TextRowComponent textRow;
   public BelnotixChequeStatusViewModel viewModel;

   public BelnotixChequeStatusBinding(DataBindingComponent component, View view, TextRowComponent textRow, HeaderWithBackBinding includedLayout) {
      // The component is cast to Object and the count 1 is passed on.
      super((Object)component, view, 1);
      this.textRow = textRow;
      this.includedLayout = includedLayout;
   }
}

/*
 * Abstract base that holds a titled row layout and a CeilingTransferObservable view model field
 * for a subclass to bind.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.CeilingTransferObservable;

public abstract class LayoutWithRowBinding extends ViewDataBinding {
   public final LinearLayout rootLayout;
   public final TextRowComponent rowComponent;
   public final TextView titleView;
   /**
    * Left null until assigned; nothing in this class sets it.
    */
   public CeilingTransferObservable mViewModel;

   public LayoutWithRowBinding(DataBindingComponent component, View view, LinearLayout rootLayout, TextView titleView, TextRowComponent rowComponent) {
      // The 1 reserves one observed local field slot, which is the index space for a subclass's
      // onFieldChange.
      super((Object) component, view, 1);
      this.rootLayout = rootLayout;
      this.titleView = titleView;
      this.rowComponent = rowComponent;
   }
}

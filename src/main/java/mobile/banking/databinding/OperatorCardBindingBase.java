/*
 * Abstract binding for a card with an icon and five text views, plus a view model field that
 * starts null and has no setter here.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cheque.belnotix.CardItemViewModel;

public abstract class OperatorCardBindingBase extends ViewDataBinding {
   public final TextView amountText;
   public final TextView dateText;
   public final ImageView iconImage;
   public final TextView noteText;
   public final TextView statusText;
   public final TextView titleText;
   public CardItemViewModel viewModel;

   public OperatorCardBindingBase(DataBindingComponent component, View view, ImageView iconImage, TextView titleText, TextView dateText, TextView amountText, TextView statusText, TextView noteText) {
      // ViewDataBinding is told it has one local field to observe; the six views are stored in the
      // order given.
      super((Object)component, view, 1);
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.dateText = dateText;
      this.amountText = amountText;
      this.statusText = statusText;
      this.noteText = noteText;
   }
}

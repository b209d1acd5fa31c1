/*
 * Abstract binding for a card list item with two constructors: one takes only a TextView as root
 * view, the other a LinearLayout plus a MaterialCardView.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
   public final View rootView;
   /**
    * Typed as Object and non-final because the TextView constructor leaves it null; readers must
    * cast it and check for null.
    */
   public Object cardView;

   public CardItemBinding(DataBindingComponent component, View view, TextView rootView) {
      super((Object)component, view, 0);
      this.rootView = rootView;
   }

   public CardItemBinding(DataBindingComponent component, View view, LinearLayout rootView, MaterialCardView cardView) {
      super((Object)component, view, 0);
      this.rootView = rootView;
      this.cardView = cardView;
   }
}

/*
 * Abstract binding that keeps an icon, a dash text, a divider, a status text, a title and a
 * multi-line value view for a subclass to supply.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.CustomTextViewMultiLine;
import mobile.banking.view.StatusTextView;

public abstract class StatusRowBinding extends ViewDataBinding {
   /**
    * Final, and set once to 0 in the static block.
    */
   public static final int DEFAULT_FLAG;
   public final View dividerView;
   public final CustomTextViewMultiLine valueView;
   public final ImageView iconView;
   public final StatusTextView statusView;
   public final TextView titleView;
   public final TextView dashText;

   static {
      DEFAULT_FLAG = 0;
   }

   public StatusRowBinding(DataBindingComponent component, View view, ImageView iconView, TextView dashText, View dividerView, StatusTextView statusView, TextView titleView, CustomTextViewMultiLine valueView) {
      // Zero local fields, so this binding observes none itself.
      super((Object)component, view, 0);
      this.iconView = iconView;
      this.dashText = dashText;
      this.dividerView = dividerView;
      this.statusView = statusView;
      this.titleView = titleView;
      this.valueView = valueView;
   }
}

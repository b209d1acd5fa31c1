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
    * Always 0. It is assigned once in the static block.
    */
   public static final int DEFAULT_FLAG;
   public final View divider;
   public final CustomTextViewMultiLine descriptionText;
   public final ImageView iconImage;
   public final StatusTextView statusText;
   public final TextView subtitleText;
   public final TextView titleText;

   static {
      DEFAULT_FLAG = 0;
   }

   public StatusRowBinding(DataBindingComponent component, View view, ImageView iconImage, TextView titleText, View divider, StatusTextView statusText, TextView subtitleText, CustomTextViewMultiLine descriptionText) {
      // 0 means this binding watches no observable fields. Its views are only stored, never
      // observed.
      super((Object)component, view, 0);
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.divider = divider;
      this.statusText = statusText;
      this.subtitleText = subtitleText;
      this.descriptionText = descriptionText;
   }
}

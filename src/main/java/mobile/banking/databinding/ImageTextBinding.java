/*
 * Holds a layout with a title text and an icon image, plus a constant default state of zero.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_STATE;
  public final LinearLayout rootLayout;
  public final TextView titleText;
  public final ImageView iconImage;
  
  static
  {
    DEFAULT_STATE = 0;
  }
  
  /**
   * Passes zero local fields, so nothing is observed for changes.
   */
  public ImageTextBinding(DataBindingComponent component, View view, LinearLayout rootLayout, TextView titleText, ImageView iconImage)
  {
    super((Object) component, view, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }
}

/*
 * Abstract binding that keeps a positive and a negative Button, the LinearLayout row beside them
 * and a confirmation CheckBox as final fields set once from the constructor.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
   public final Button positiveButton;
   public final LinearLayout buttonRow;
   public final Button negativeButton;
   public final CheckBox confirmCheckBox;

   public ButtonPairBinding(DataBindingComponent component, View view, Button positiveButton, LinearLayout buttonRow, Button negativeButton, CheckBox confirmCheckBox) {
      // No local field slots, so nothing on this binding can be observed.
      super((Object)component, view, 0);
      this.positiveButton = positiveButton;
      this.buttonRow = buttonRow;
      this.negativeButton = negativeButton;
      this.confirmCheckBox = confirmCheckBox;
   }
}
